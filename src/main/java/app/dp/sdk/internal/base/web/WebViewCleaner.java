/*
 * Two teardown steps for a WebView. clearContext halts loading and detaches the chrome client, and
 * destroy removes the view from its parent and then destroys it.
 */
package app.dp.sdk.internal.base.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewCleaner {

    /** Stops the page and drops the clients that hold on to the page's fragment and context. */
    public static void clearContext(Context context, WebView webView) {
        webView.stopLoading();
        webView.setWebChromeClient(null);
    }

    public static void destroy(WebView webView) {
        // Removal is skipped when the view has no parent or its parent is not a ViewGroup.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
