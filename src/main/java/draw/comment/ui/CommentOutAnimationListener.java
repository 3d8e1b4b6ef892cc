/*
 * onAnimationEnd hands the fragment given at construction to DrawCommentFragment's static dismiss,
 * so the sheet stays on screen for the whole exit animation; start and repeat events do nothing.
 */
package draw.comment.ui;

import android.view.animation.Animation;

/** Dismisses the sheet when its out animation ends. */
public class CommentOutAnimationListener implements Animation.AnimationListener {
    private final DrawCommentFragment fragment;

    public CommentOutAnimationListener(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment.dismiss(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
