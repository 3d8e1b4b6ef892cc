/*
 * Shows a comment's replies in a DPWebView under a title with the reply count. newInstance fills
 * the fields that later steps read. initViews must run before loadContent, since it finds the web
 * view that loadContent loads the URL into before telling the callback it is attached. close
 * removes the fragment from its own manager and then reports the detach, and releaseViews destroys
 * the web view.
 */
package draw.comment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dp.sdk.internal.base.web.WebSettingsConfig;
import app.dp.sdk.internal.base.web.WebViewCleaner;
import app.dp.sdk.internal.core.fragment.BaseFragment;
import app.dp.sdk.internal.core.helper.NumberFormatter;
import app.dp.sdk.internal.core.model.Feed;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.web.DPWebView;

/** The replies to one comment, opened from the comment sheet. */
public class DrawReplyFragment extends BaseFragment {

    public boolean fromComment;
    /**
     * Optional; the caller sets it after newInstance, and it is checked for null before each use.
     */
    public DrawCommentFragment.DrawCommentCallback callback;

    public Feed feed;
    public String groupId;
    public String url;
    public int replyCount;
    public DPWebView webView;

    public DrawReplyFragment(boolean support) {
        super(support);
    }

    public static DrawReplyFragment newInstance(boolean support, Feed feed, String groupId, String url, int replyCount) {
        DrawReplyFragment fragment = new DrawReplyFragment(support);
        fragment.feed = feed;
        fragment.groupId = groupId;
        fragment.url = url;
        fragment.replyCount = replyCount;
        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_reply;
    }

    @Override
    public void readArguments(Bundle savedState) {
    }

    @Override
    public void initViews(View root) {
        TextView titleView = (TextView) findView(R.id.ttdp_draw_reply_title);
        titleView.setText(resources().getString(R.string.ttdp_str_reply_count, NumberFormatter.format(replyCount, 2)));
        findView(R.id.ttdp_draw_reply_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        webView = (DPWebView) findView(R.id.ttdp_draw_reply_web);
        new WebSettingsConfig(activity()).apply(webView);
    }

    @Override
    public void loadContent() {
        webView.loadUrl(url);
        if (callback != null) {
            callback.onAttached(this);
        }
    }

    @Override
    public void releaseViews() {
        WebViewCleaner.destroy(webView);
        webView = null;
    }

    private void close() {
        // Works for either host type: a support fragment leaves through its parent manager, a
        // platform fragment through the manager it is attached to. commitAllowingStateLoss lets
        // the removal go ahead even after the host's state is saved; the transaction runs later,
        // so onDetached fires before the view is actually gone.
        if (isSupportFragment()) {
            supportFragment.getParentFragmentManager().beginTransaction().remove(supportFragment).commitAllowingStateLoss();
        } else {
            appFragment.getFragmentManager().beginTransaction().remove(appFragment).commitAllowingStateLoss();
        }
        if (callback != null) {
            callback.onDetached(this);
        }
    }
}
