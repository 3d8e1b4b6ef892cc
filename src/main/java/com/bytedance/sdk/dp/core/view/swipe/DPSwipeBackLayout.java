/*
 * A FrameLayout that only records its settings: the gesture and shadow flags, both true until a
 * setter changes them, the content view and one swipe listener. Each setter just assigns its
 * public field, and no touch, layout or drawing method is overridden, so the layout measures and
 * draws its children exactly as a plain FrameLayout does.
 */
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a page's content and its swipe listener. Its only user turns the swipe gesture off, so no
 * swipe handling is written here.
 */
public class DPSwipeBackLayout extends FrameLayout {

    public interface SwipeListener {
        void onStateChanged(int state);

        void onScrolled(int orientation, float scrollPercent);

        /** The page was swiped away. */
        void onSwipedAway();

        void b();
    }

    public boolean enableGesture = true;
    public boolean enableShadow = true;
    public View contentView;
    public SwipeListener listener;

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enableGesture) {
        this.enableGesture = enableGesture;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setEnableShadow(boolean enableShadow) {
        this.enableShadow = enableShadow;
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }
}
