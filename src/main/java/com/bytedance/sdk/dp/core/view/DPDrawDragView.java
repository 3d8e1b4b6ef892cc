/*
 * Interception starts a drag only while contentAtTop is true and the finger has moved down by more
 * than the touch slop. From then on, onTouchEvent moves the whole view by the drag distance, and
 * on release it either notifies the listener or springs back. The owner keeps contentAtTop current
 * through setContentAtTop.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Follows a downward drag of its content, while the content is scrolled to its top, and tells its
 * listener when the drag is released past the threshold; a shorter drag springs back.
 */
public class DPDrawDragView extends FrameLayout {

    public interface DragListener {
        /** The drag was released past the threshold. */
        void onDraggedAway();
    }

    private DragListener listener;
    /**
     * Starts true, so a drag can begin before the owner has reported any scroll position.
     */
    private boolean contentAtTop = true;
    /**
     * The raw screen Y of the last ACTION_DOWN. Raw coordinates stay steady while the view itself
     * is being translated.
     */
    private float downY;
    private final int touchSlop;
    private final float threshold;

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 100dp in pixels; at density 3, for example, a release has to land more than 300px below
        // the down point.
        threshold = 100 * getResources().getDisplayMetrics().density;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public void setContentAtTop(boolean contentAtTop) {
        this.contentAtTop = contentAtTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        }
        // Only a downward move counts, because an upward one gives a negative difference. Once
        // this returns true, the rest of the gesture goes to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && contentAtTop && event.getRawY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped at 0, so dragging back above the start point leaves the view at rest rather than
        // lifting it.
        float distance = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(distance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With no listener, the view springs back even past the threshold. On success it
                // stays translated, and what happens next is up to the listener.
                if (distance > threshold && listener != null) {
                    listener.onDraggedAway();
                } else {
                    setTranslationY(0);
                }
                break;
        }
        // Consumes every event so that the rest of the gesture keeps arriving here.
        return true;
    }
}
