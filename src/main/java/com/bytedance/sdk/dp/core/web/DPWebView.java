/*
 * A WebView that hands every scroll change to at most one listener, which the comment sheet uses
 * to learn whether its page is scrolled to the top.
 */
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that reports its scroll changes. */
public class DPWebView extends WebView {

    public interface OnScrollListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }

    private OnScrollListener onScrollListener;

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The WebView updates its own state first, then the listener gets the same four values;
        // setting a new listener replaces the old one, and with none set only the default handling
        // runs.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }
}
