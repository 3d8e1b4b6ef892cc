/*
 * Builds its tip text and retry button in code, stacked vertically and centered. The setters style
 * them, show() toggles visibility, and the owner wires retry through setRetryListener.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

/** A load error: a tip and a retry button. Hidden until shown. */
public class DPErrorView extends LinearLayout {
    public final TextView tipView;
    public final TextView button;

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        button = new TextView(context);
        button.setText(R.string.ttdp_str_retry);
        // 12dp in pixels, doubled for the sides; at density 2 that gives 48px left and right and
        // 24px top and bottom. The cast truncates fractions.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        addView(tipView);
        addView(button);
        // Starts GONE, so it takes no layout space until show(true).
        setVisibility(GONE);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        button.setTextColor(color);
    }

    /**
     * Takes a drawable resource id, not a color value.
     */
    public void setBtnBackground(int resId) {
        button.setBackgroundResource(resId);
    }

    public void setRetryListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
