/*
 * Frame that, in layout mode 4 with a positive design size, shows its first child at that fixed
 * design size and scales it to fill the given width while keeping the design aspect ratio.
 * onMeasure computes the scale and stores it in a field that onLayout then applies, so layout
 * relies on the measure pass before it. In any other mode, or with no child, normal FrameLayout
 * behaviour is used.
 */
package com.vellafen.apiimpl.ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.support.text.SecondStringDecoder;

public final class AdContainerLayout extends FrameLayout {

    public int layoutMode;
    public int designWidth;
    public int designHeight;

    /**
     * Factor from design width to content width, set in onMeasure and read in onLayout.
     */
    public float scale = 1.0F;

    static {
        SecondStringDecoder.decode(new byte[]{}, 74);
    }

    public final boolean shouldScaleChild() {
        // Requiring positive design sizes also keeps the division in onMeasure from dividing by
        // zero.
        return this.layoutMode == 4 && this.designWidth > 0 && this.designHeight > 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.shouldScaleChild()) {
            View child = this.getChildAt(0);
            if (child != null) {
                int targetWidth = FrameLayout.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
                int contentWidth = targetWidth - getPaddingStart() - getPaddingEnd();
                // Example: a 1080-pixel width, no padding and a 360x640 design give scale 3.0 and
                // a measured height of 1920.
                this.scale = (float) contentWidth / this.designWidth;
                int contentHeight = (int) (this.designHeight * this.scale);
                int targetHeight = contentHeight + getPaddingTop() + getPaddingBottom();
                this.setMeasuredDimension(targetWidth, targetHeight);
                // the child is always measured at its design size and scaled afterwards
                int childWidthSpec = MeasureSpec.makeMeasureSpec(this.designWidth, MeasureSpec.EXACTLY);
                int childHeightSpec = MeasureSpec.makeMeasureSpec(this.designHeight, MeasureSpec.EXACTLY);
                child.measure(childWidthSpec, childHeightSpec);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.shouldScaleChild()) {
            View child = this.getChildAt(0);
            if (child != null) {
                int availableWidth = right - left;
                int availableHeight = bottom - top;
                int contentWidth = availableWidth - this.getPaddingStart() - this.getPaddingEnd();
                int contentHeight = availableHeight - this.getPaddingTop() - this.getPaddingBottom();
                // centre the design-sized child over the content area
                int offsetX = (int) (-(this.designWidth - contentWidth) / 2.0F);
                int offsetY = (int) (-(this.designHeight - contentHeight) / 2.0F);
                int l = offsetX + this.getPaddingStart();
                int r = availableWidth - offsetX - this.getPaddingEnd();
                int t = offsetY + this.getPaddingTop();
                int b = availableHeight - offsetY - this.getPaddingBottom();
                // Scaling about the default centre pivot enlarges the centred child to cover the
                // content area.
                child.setScaleX(this.scale);
                child.setScaleY(this.scale);
                child.layout(l, t, r, b);
            }
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    public AdContainerLayout(Context context) {
        super(context, null, 0);
    }
}
