/*
 * Shows a comment page for one feed item in a slide-in panel built around a web view, and closes
 * it when the user taps close, taps outside, or swipes or drags the panel away. readArguments
 * records the open time, comment count and page URL. initViews wires the views, web clients and a
 * JS bridge, and loadContent depends on those views to load the URL or show the error view when
 * offline. Page scripts call back through bridgeListener to open a reply page, update or read the
 * shared per-feed like cache, and send tracking events. The static dismiss may report the viewing
 * time, removes the tagged fragment from its parent's managers and tells the callback.
 */
package draw.comment.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dp.sdk.internal.base.web.WebReporter;
import app.dp.sdk.internal.base.web.WebSettingsConfig;
import app.dp.sdk.internal.base.web.WebViewCleaner;
import app.dp.sdk.internal.core.event.EventTracker;
import app.dp.sdk.internal.core.fragment.BaseFragment;
import app.dp.sdk.internal.core.helper.NumberFormatter;
import app.dp.sdk.internal.core.helper.ToastHelper;
import app.dp.sdk.internal.core.helper.WebViewHelper;
import app.dp.sdk.internal.core.jsbridge.JsBridge;
import app.dp.sdk.internal.core.jsbridge.JsBridgeListener;
import app.dp.sdk.internal.core.jsbridge.JsCall;
import app.dp.sdk.internal.core.model.Feed;
import app.dp.sdk.internal.core.settings.SettingManager;
import app.dp.sdk.internal.core.util.CoreUtils;
import app.dp.sdk.internal.core.web.CommentWebChromeClient;
import app.dp.sdk.internal.core.web.CommentWebViewClient;
import app.dp.sdk.internal.core.web.WebLoadCallback;
import app.support.text.format.LogHelper;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class DrawCommentFragment extends BaseFragment {

    /**
     * View references looked up in initViews; webView, titleView and closeButton are set to null
     * again in releaseViews, so they must not be used after that.
     */
    public ImageView closeButton;
    public DPSwipeBackLayout swipeBackLayout;
    public DPDrawDragView dragView;
    public TextView titleView;
    public DPErrorView errorView;
    public DPDmtLoadingLayout loadingLayout;
    public DPWebView webView;

    /**
     * Told onAttached when loadContent starts a load and onDetached at the end of dismiss.
     */
    public DrawCommentCallback callback;
    /**
     * Reply page currently shown on top of the comments; set and cleared only by the callback
     * handed to it in the jumpToPage handler.
     */
    public DrawReplyFragment childFragment;

    /**
     * Page address from the key_url argument; failing URLs are compared against it so only errors
     * of the page itself show the error view.
     */
    public String url;
    /**
     * Read from key_count and formatted into the title in initViews.
     */
    public int commentCount;
    public int extraCount;

    /**
     * Filled from pageKey and groupId in readArguments, so those two fields must be set before
     * that method runs.
     */
    public CommentPageInfo pageInfo = new CommentPageInfo();
    public String groupId;
    /**
     * Its groupId keys the like cache in commentUpdateStatus, so it must be non-null when such a
     * call arrives.
     */
    public Feed commentData;
    public String pageKey;
    public int flags;
    /**
     * elapsedRealtime taken in readArguments; dismiss subtracts it from the current
     * elapsedRealtime to get the reported duration.
     */
    public long openTimeMillis;

    public boolean enabled = false;
    public JsBridge jsBridge;

    /**
     * Set when the close animation starts, so further taps on the close button or the outside area
     * start no second animation.
     */
    public AtomicBoolean animationRunning = new AtomicBoolean(false);
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!animationRunning.get()) {
                animationRunning.set(true);
                // Drops the slide-in animation, which is still held because of fillAfter, before
                // the slide-out one starts; fillAfter keeps the panel at its end position until
                // CommentOutAnimationListener receives the end of the animation.
                rootView.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(context(), R.anim.ttdp_anim_comment_out);
                anim.setFillAfter(true);
                anim.setAnimationListener(new CommentOutAnimationListener(DrawCommentFragment.this));
                rootView.startAnimation(anim);
            }
        }
    };
    /**
     * Callbacks from the web and chrome clients set in initViews, switching between the loading
     * layout, the error view and the web view.
     */
    public WebLoadCallback webCallback = new WebLoadCallback() {
        @Override
        public void onReceivedError(String url, int code, String des) {
            LogHelper.logError(des, LogHelper.prefix("comment load error: ", code, ", "), "DrawCommentFragment", null);
            // Errors of resources whose URL differs from the page URL are only logged and leave
            // the page on screen.
            if (url != null && url.equals(DrawCommentFragment.this.url) && errorView != null) {
                loadingLayout.setVisibility(View.INVISIBLE);
                errorView.show(true);
            }
        }

        @Override
        public void onPageStarted(String url) {
            // A new load, including a retry, hides an earlier error and makes the web view visible
            // again, since loadContent sets it to GONE when offline.
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String url) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Handles calls from page scripts by method name; names not matched below are ignored.
     */
    public JsBridgeListener bridgeListener = new JsBridgeListener() {
        @Override
        public void onCallResult(String s, JsCall call) {

        }

        @Override
        public void onCall(String method, JsCall jsNativeMethod) {
            if ("jumpToPage".equals(method)) {
                String pageName = CoreUtils.optString(jsNativeMethod.params, "pageName");
                if ("replyDetail".equals(pageName)) {
                    // push reply detail fragment
                    String pageUrl = CoreUtils.optString(jsNativeMethod.params, "url");
                    JSONObject pageMeta = CoreUtils.optJSONObject(jsNativeMethod.params, "pageMeta");
                    int repliesCount = CoreUtils.optInt(pageMeta, "replyCount");
                    // The reply page gets the same feed and group, the URL chosen by the script
                    // and pageMeta.replyCount, so for pageMeta {replyCount: 12} it is opened with
                    // 12.
                    DrawReplyFragment drawReplyFragment = DrawReplyFragment.newInstance(isSupportFragment(),
                            commentData,
                            groupId,
                            pageUrl,
                            repliesCount);
                    drawReplyFragment.fromComment = true;
                    // Keeps childFragment pointing at the reply page while it is attached and
                    // clears it once that page detaches.
                    drawReplyFragment.callback = new DrawCommentCallback() {
                        @Override
                        public void onAttached(BaseFragment fragment) {
                            if (fragment instanceof DrawReplyFragment) {
                                childFragment = (DrawReplyFragment) fragment;
                            }
                        }

                        @Override
                        public void onDetached(BaseFragment fragment) {
                            if (fragment instanceof DrawReplyFragment) {
                                if (childFragment != null) {
                                    childFragment = null;
                                }
                            }
                        }
                    };
                    // Placed into the comment container layout; both the support and the platform
                    // child managers are passed along with the container id.
                    drawReplyFragment.show(supportChildFragmentManager(), appChildFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(method)) {
                // update comment digg status
                JSONObject param = jsNativeMethod.params;
                if (param == null) {
                    return;
                }

                // Each key of params is a comment id and its value the new like state: {"c1":
                // true, "c2": false} adds c1 and removes c2 from the list stored under this feed's
                // groupId.
                Iterator<String> iterator = param.keys();
                while (iterator.hasNext()) {
                    String cId = iterator.next();
                    if (TextUtils.isEmpty(cId)) {
                        continue;
                    }
                    boolean digg = CoreUtils.optBoolean(jsNativeMethod.params, cId, false);
                    CommentDiggCache diggCache = CommentDiggCache.getInstance();
                    // The feed's groupId as text is the same key getDiggedCommentListFor later
                    // looks up by gid.
                    String feedId = String.valueOf(commentData.groupId);
                    if (TextUtils.isEmpty(feedId)) {
                        continue;
                    }
                    // The list is created on first use; a CopyOnWriteArrayList lets readers
                    // iterate it while another call changes it.
                    if (diggCache.diggMap.get(feedId) == null) {
                        diggCache.diggMap.put(feedId, new CopyOnWriteArrayList<>());
                    }
                    List<String> diggedIds = diggCache.diggMap.get(feedId);
                    if (diggedIds != null) {
                        if (digg) {
                            // each id is kept once, so one remove() undoes it
                            if (!diggedIds.contains(cId)) {
                                diggedIds.add(cId);
                            }
                        } else {
                            diggedIds.remove(cId);
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(method)) {
                // return digg list
                String gId = CoreUtils.optStringOr(jsNativeMethod.params, "gid", null);

                CommentDiggCache diggCache = CommentDiggCache.getInstance();
                List<String> identities = null;
                if (!TextUtils.isEmpty(gId)) {
                    List<String> digged = diggCache.diggMap.get(gId);
                    if (digged != null) {
                        // Copies the cached list so the reply is built from a fixed snapshot.
                        identities = new ArrayList<>(digged);
                    }
                }
                JSONArray identityList = new JSONArray();
                if (identities != null) {
                    for (String identity : identities) {
                        identityList.put(identity);
                    }
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    // If this put throws, the exception is swallowed and __params is sent as an
                    // empty object.
                    jsonObject.putOpt("diggedCommentList", identityList);
                } catch (Throwable e) {
                }
                // callback
                String callBackId = jsNativeMethod.callbackId;
                if (jsBridge != null) {
                    String message = null;
                    try {
                        JSONObject result = new JSONObject();
                        result.put("code", 0);
                        result.put("__callback_id", callBackId);
                        result.put("__params", jsonObject);
                        message = result.toString();
                    } catch (Throwable th) {
                    }
                    jsBridge.sendMessage(message);
                }
            } else if ("trackEvent".equals(method)) {
                // Every trackEvent call hides the loading layout, even one rejected below for
                // missing params or event name.
                loadingLayout.setVisibility(View.INVISIBLE);
                // event track
                JSONObject param = jsNativeMethod.params;
                if (param == null) {
                    return;
                }
                String event = CoreUtils.optString(param, "event");
                if (TextUtils.isEmpty(event)) {
                    return;
                }
                // Every key of the optional params object is copied into the event: {event: "x",
                // params: {a: 1}} sends event x with a=1 alongside groupId and pageKey.
                JSONObject extra = CoreUtils.optJSONObject(jsNativeMethod.params, "params");
                EventTracker eventTracker = new EventTracker(groupId, event, pageKey);
                if (extra != null) {
                    int len = extra.length();
                    if (len > 0) {
                        Iterator<String> iterator = extra.keys();
                        String k;
                        while (iterator.hasNext()) {
                            k = iterator.next();
                            eventTracker.put(k, CoreUtils.opt(extra, k));
                        }
                    }
                }
                eventTracker.send();
            }
        }
    };

    /**
     * Closes the given comment page; the swipe-away and drag-away listeners call it directly, with
     * no slide-out animation.
     */
    public static void dismiss(final DrawCommentFragment fragment) {
        // The report is built only when the comment report mode setting equals 1.
        if (SettingManager.getInstance().settings.commentReportMode == 1) {
            WebReporter reporter = WebReporter.getInstance();
            WebReporter.ReportData data = new WebReporter.ReportData();
            data.type = 1;
            data.pageKey = fragment.pageKey;
            data.webInfo = WebViewHelper.getInfo(fragment.webView);
            data.groupId = fragment.groupId;
            data.backgroundColor = CoreUtils.appContext.getResources().getColor(R.color.ttdp_white_color);
            data.feed = fragment.commentData;
            // Time the page was open, for example opened at 10000 ms and dismissed at 25000 ms
            // gives 15000.
            data.duration = SystemClock.elapsedRealtime() - fragment.openTimeMillis;
            reporter.report(data);
        }

        // The tagged fragment is looked up in both the parent's own manager and its child manager,
        // since it can sit in either; commitAllowingStateLoss lets the removal go through even
        // after the host's state was saved.
        if (fragment.parentSupportFragment != null) {
            Fragment parentFragment = fragment.parentSupportFragment;
            if (parentFragment != null) {
                if (parentFragment.getFragmentManager() != null) {
                    Fragment prev = parentFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                    if (prev != null) {
                        FragmentManager fm = parentFragment.getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.remove(prev);
                        ft.commitAllowingStateLoss();
                    }
                }
                if (parentFragment.getChildFragmentManager() != null) {
                    Fragment prev = parentFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                    if (prev != null) {
                        FragmentManager fm = parentFragment.getChildFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.remove(prev);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        } else if (fragment.parentAppFragment != null) {
            android.app.Fragment parentFragment = fragment.parentAppFragment;
            if (parentFragment != null) {
                if (parentFragment.getFragmentManager() != null) {
                    android.app.Fragment prev = parentFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                    if (prev != null) {
                        parentFragment.getFragmentManager().beginTransaction().remove(prev).commitAllowingStateLoss();
                    }
                }
                if (parentFragment.getChildFragmentManager() != null) {
                    android.app.Fragment prev = parentFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                    if (prev != null) {
                        parentFragment.getChildFragmentManager().beginTransaction().remove(prev).commitAllowingStateLoss();
                    }
                }
            }
        }

        // The callback hears of the close only after the removals have been committed.
        if (fragment.callback != null) {
            fragment.callback.onDetached(fragment);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void initViews(View root) {
        // Plays the slide-in animation; fillAfter keeps the panel in place once it finishes.
        if (rootView != null) {
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(context(), R.anim.ttdp_anim_comment_in);
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }

        dragView = (DPDrawDragView) findView(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R.id.ttdp_draw_comment_web);
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findView(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findView(R.id.ttdp_draw_comment_close);

        Resources resources = resources();
        // The title shows the comment count passed through NumberFormatter with 2 as its second
        // argument.
        String text = resources.getString(R.string.ttdp_str_comment_count, NumberFormatter.format(commentCount, 2));
        titleView.setText(text);

        // The edge-swipe gesture and shadow are turned off; dragView is set as the content the
        // layout moves.
        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.setSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onScrolled(int orientation, float scrollPercent) {

            }

            @Override
            public void onSwipedAway() {
                dismiss(DrawCommentFragment.this);
            }

            @Override
            public void b() {

            }
        });
        // Dragging the panel away closes it at once through dismiss.
        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDraggedAway() {
                dismiss(DrawCommentFragment.this);
            }
        });

        closeButton.setOnClickListener(closeClickListener);
        // Tapping the area outside the panel uses the same animated close as the close button.
        View emptyView = findView(R.id.ttdp_draw_comment_out);
        emptyView.setOnClickListener(closeClickListener);

        errorView.setBackgroundColor(resources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(resources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(resources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(resources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reloads the page only when the network is available; otherwise a toast
                // explains why nothing happens.
                if (CoreUtils.isNetworkAvailable(context())) {
                    webView.loadUrl(url);
                } else {
                    ToastHelper.show(context(), resources().getString(R.string.ttdp_report_no_network_tip));
                }
            }
        });

        webView.setOnScrollListener(new CommentScrollListener(this));

        Activity activity = activity();
        // Cache and zoom are turned off before the settings are applied to the web view.
        WebSettingsConfig configuration = new WebSettingsConfig(activity);
        configuration.enableCache = false;
        configuration.enableZoom = false;
        configuration.apply(webView);
        // The bridge is created on the web view and routes script calls to bridgeListener.
        jsBridge = new JsBridge(webView);
        jsBridge.listener = bridgeListener;

        // Both clients report to webCallback, which drives the loading and error views.
        webView.setWebViewClient(new CommentWebViewClient(webCallback));
        webView.setWebChromeClient(new CommentWebChromeClient(webCallback));

        // The loading layout stays visible until the page finishes, a matching error arrives, or a
        // trackEvent call comes in.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void readArguments(Bundle sis) {
        openTimeMillis = SystemClock.elapsedRealtime();
        // Without arguments the count stays 0 and the URL null.
        if (arguments() != null) {
            commentCount = arguments().getInt("key_count");
            url = arguments().getString("key_url");
        }
        // pageKey and groupId are copied as they stand now, so later changes to them do not reach
        // pageInfo.
        pageInfo.pageKey = this.pageKey;
        pageInfo.groupId = this.groupId;
    }

    @Override
    public void loadContent() {
        boolean isNetConnect = CoreUtils.isNetworkAvailable(context());
        // Offline, the web view is hidden, the error view offers a retry, and onAttached is not
        // called.
        if (!isNetConnect) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            loadingLayout.setVisibility(View.INVISIBLE);
        } else {
            webView.loadUrl(url);
            // onAttached follows the start of the load, so the callback only hears of pages that
            // began loading.
            if (callback != null) {
                callback.onAttached(this);
            }
        }
    }

    @Override
    public void releaseViews() {
        // The bridge is released before the web view it was built on is cleared and destroyed.
        if (jsBridge != null) {
            jsBridge.release();
        }

        WebViewCleaner.clearContext(context(), webView);
        WebViewCleaner.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }

    /**
     * Lets the owner learn when a comment or reply page starts loading and when it is closed.
     */
    public interface DrawCommentCallback {
        void onAttached(BaseFragment fragment);

        void onDetached(BaseFragment fragment);
    }

}
