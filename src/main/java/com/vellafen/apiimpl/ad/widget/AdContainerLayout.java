package com.vellafen.apiimpl.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.support.text.SecondStringDecoder;

public final class AdContainerLayout extends FrameLayout {

    public int layoutMode;
    public int designWidth;
    public int designHeight;

    public float scale = 1.0F;

    static {
        SecondStringDecoder.decode(new byte[]{}, 74);
    }

    public final boolean shouldScaleChild() {
        return this.layoutMode == 4 && this.designWidth > 0 && this.designHeight > 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.shouldScaleChild()) {
            View child = this.getChildAt(0);
            if (child != null) {
                int targetWidth = FrameLayout.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
                int wRatio = targetWidth - getPaddingStart() - getPaddingEnd();
                this.scale = (float) wRatio / (float) this.designWidth;
                int hRatio = (int) ((float) this.designHeight * this.scale);
                int targetHeight = hRatio + getPaddingTop() + getPaddingBottom();
                this.setMeasuredDimension(targetWidth, targetHeight);
                // the child is always measured at its design size and scaled afterwards
                int widthMeasureSpec1 = MeasureSpec.makeMeasureSpec(this.designWidth, MeasureSpec.EXACTLY);
                int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(this.designHeight, MeasureSpec.EXACTLY);
                child.measure(widthMeasureSpec1, heightMeasureSpec1);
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
                int hr = (int) (-(float) (this.designWidth - contentWidth) / 2.0F);
                int vr = (int) (-(float) (this.designHeight - contentHeight) / 2.0F);
                int l = hr + this.getPaddingStart();
                int r = availableWidth - hr - this.getPaddingEnd();
                int t = vr + this.getPaddingTop();
                int b = availableHeight - vr - this.getPaddingBottom();
                child.setScaleX(this.scale);
                child.setScaleY(this.scale);
                child.layout(l, t, r, b);
            }
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    public AdContainerLayout(Context context) {
        super(context, (AttributeSet) null, 0);
    }
}
