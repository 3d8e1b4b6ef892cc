/*
 * On each WebView scroll, tells the fragment's drag view whether the page top is showing: a top of
 * 0 gives true, a top of 120 gives false.
 */
package draw.comment.ui;

import com.bytedance.sdk.dp.core.web.DPWebView;

/** Lets a drag dismiss the sheet only while the comment page is scrolled to its top. */
public class CommentScrollListener implements DPWebView.OnScrollListener {
    private final DrawCommentFragment fragment;

    public CommentScrollListener(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // A negative top also counts as being at the top.
        fragment.dragView.setContentAtTop(top <= 0);
    }
}
