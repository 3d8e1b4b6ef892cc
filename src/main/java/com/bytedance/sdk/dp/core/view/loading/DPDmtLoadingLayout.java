/*
 * Adds one default ProgressBar at construction, wrap-sized and centered.
 */
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A loading indicator. */
public class DPDmtLoadingLayout extends FrameLayout {

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children declared in XML are added after this one, so a FrameLayout draws them over the
        // progress bar.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
