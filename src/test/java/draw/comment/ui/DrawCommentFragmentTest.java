/*
 * Drives the comment sheet as a host would. Each test adds a parent fragment to MainActivity, then
 * adds the sheet's support fragment under the tag dp_draw_comment_tag with a count and a URL in
 * its arguments, recording the callback's attach and detach calls in order. The tests cover the
 * title and first load, the offline error view and its retry, which web errors count, the page's
 * JsBridge calls, and the two ways to dismiss, with and without a report.
 */
package draw.comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dp.sdk.internal.core.fragment.BaseFragment;
import app.dp.sdk.internal.core.jsbridge.JsBridge;
import app.dp.sdk.internal.core.model.Feed;
import app.dp.sdk.internal.core.settings.SettingManager;
import app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawCommentFragmentTest {
    private static final String URL = "https://comments.test/draw?group=7001";

    private FragmentActivity activity;
    private ConnectivityManager connectivity;
    private NetworkInfo online;
    private Fragment parent;
    private DrawCommentFragment sheet;
    /**
     * The callback appends here, and assertDismissed reads the last entry.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the offline test can restore the network after clearing it.
        online = connectivity.getActiveNetworkInfo();
        // The setting lives on the object getInstance returns, so every test starts at report mode
        // 0; the close test raises it to 1.
        SettingManager.getInstance().settings.commentReportMode = 0;
        // Cleared so that get(0) on a tag's logs sees this test's first entry.
        ShadowLog.clear();
    }

    // The host's side: a parent fragment with a container, and the sheet added under its tag
    private void open() {
        // news_layout_loading supplies the container_layout view the sheet is added into.
        parent = new Fragment(app.news.feed.ui.R.layout.news_layout_loading);
        // commitNow makes the parent's view and child manager ready before the sheet is added.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent).commitNow();
        sheet = new DrawCommentFragment();
        sheet.parentSupportFragment = parent;
        sheet.groupId = "7001";
        sheet.pageKey = "draw_video";
        sheet.commentData = new Feed(7001);
        sheet.callback = new DrawCommentFragment.DrawCommentCallback() {
            @Override
            public void onAttached(BaseFragment fragment) {
                calls.add("attached");
            }

            @Override
            public void onDetached(BaseFragment fragment) {
                calls.add("detached");
            }
        };
        Bundle arguments = new Bundle();
        arguments.putInt("key_count", 12345);
        arguments.putString("key_url", URL);
        // key_count and key_url are the arguments the sheet reads for its title count and page
        // URL.
        sheet.supportFragment.setArguments(arguments);
        // assertDismissed looks for this tag; commitNow attaches the sheet before open returns, so
        // its views exist for the checks.
        parent.getChildFragmentManager().beginTransaction()
                .add(app.news.feed.ui.R.id.container_layout, sheet.supportFragment, "dp_draw_comment_tag").commitNow();
    }

    private void idle() {
        // Runs every task queued on the main looper, such as a bridge answer the sheet posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertDismissed() {
        idle();
        // Dismissal counts only if the sheet has left its parent's manager and the last callback
        // was detached.
        assertNull(parent.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag"));
        assertEquals("detached", calls.get(calls.size() - 1));
    }

    @Test
    public void opensWithTheCountInItsTitleAndLoadsThePage() {
        open();
        // 12345 appears in the title as 1.23万, the formatted count.
        assertEquals(activity.getString(R.string.ttdp_str_comment_count, "1.23万"), sheet.titleView.getText().toString());
        assertEquals(URL, shadowOf(sheet.webView).getLastLoadedUrl());
        assertEquals(List.of("attached"), calls);
        assertEquals(View.VISIBLE, sheet.loadingLayout.getVisibility());
    }

    @Test
    public void offlineShowsTheErrorViewWhoseRetryLoadsOnceOnline() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        // Offline before open: the sheet shows the error view, hides the web view, loads nothing
        // and never reports attached.
        assertEquals(View.VISIBLE, sheet.errorView.getVisibility());
        assertEquals(View.GONE, sheet.webView.getVisibility());
        assertNull(shadowOf(sheet.webView).getLastLoadedUrl());
        assertTrue(calls.isEmpty());

        sheet.errorView.button.performClick();
        // A retry while still offline only shows the no-network toast.
        assertEquals(activity.getString(R.string.ttdp_report_no_network_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sheet.webView).getLastLoadedUrl());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        sheet.errorView.button.performClick();
        assertEquals(URL, shadowOf(sheet.webView).getLastLoadedUrl());
    }

    @Test
    public void onlyAnErrorOnTheMainUrlShowsTheErrorView() {
        open();
        WebViewClient client = shadowOf(sheet.webView).getWebViewClient();
        // An error for a subresource such as an image leaves the error view hidden; only a failing
        // URL equal to the page's shows it and hides the loading layout.
        client.onReceivedError(sheet.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://comments.test/avatar.png");
        assertEquals(View.GONE, sheet.errorView.getVisibility());
        client.onReceivedError(sheet.webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        assertEquals(View.VISIBLE, sheet.errorView.getVisibility());
        assertEquals(View.INVISIBLE, sheet.loadingLayout.getVisibility());
    }

    @Test
    public void pageCallsThroughTheJsBridge() {
        open();
        JsBridge bridge = (JsBridge) shadowOf(sheet.webView).getJavascriptInterface(JsBridge.NAME);
        // Digg state is kept per comment id: c1 and c2 on, c3 off, then c1 off, so only c2 remains
        // digged for group 7001.
        bridge.call("{\"func\":\"commentUpdateStatus\",\"params\":{\"c1\":true,\"c2\":true,\"c3\":false}}");
        bridge.call("{\"func\":\"commentUpdateStatus\",\"params\":{\"c1\":false}}");
        // The answer is evaluated in the page after idling and carries the request's __callback_id
        // so the page can match it.
        bridge.call("{\"func\":\"getDiggedCommentListFor\",\"params\":{\"gid\":\"7001\"},\"__callback_id\":\"cb9\"}");
        idle();
        String answer = shadowOf(sheet.webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"__callback_id\":\"cb9\""));
        assertTrue(answer, answer.contains("\"diggedCommentList\":[\"c2\"]"));

        // A replyDetail jump adds a DrawReplyFragment to the sheet's container with the given URL;
        // its close button removes it again and clears childFragment.
        bridge.call("{\"func\":\"jumpToPage\",\"params\":{\"pageName\":\"replyDetail\",\"url\":\"https://comments.test/reply/5\",\"pageMeta\":{\"replyCount\":3}}}");
        idle();
        ViewGroup container = (ViewGroup) sheet.rootView.findViewById(R.id.ttdp_draw_comment_container_layout);
        assertEquals(1, container.getChildCount());
        assertNotNull(sheet.childFragment);
        assertEquals("https://comments.test/reply/5", shadowOf(sheet.childFragment.webView).getLastLoadedUrl());
        container.findViewById(R.id.ttdp_draw_reply_close).performClick();
        idle();
        assertEquals(0, container.getChildCount());
        assertNull(sheet.childFragment);

        // trackEvent logs under EventTracker with the event name and its nested params.
        bridge.call("{\"func\":\"trackEvent\",\"params\":{\"event\":\"comment_show\",\"params\":{\"position\":\"draw\"}}}");
        idle();
        assertEquals(View.INVISIBLE, sheet.loadingLayout.getVisibility());
        String event = ShadowLog.getLogsForTag("EventTracker").get(0).msg;
        assertTrue(event, event.contains("\"event\":\"comment_show\"") && event.contains("\"position\":\"draw\""));
    }

    @Test
    public void closeButtonAnimatesOutAndDismissesWithAReport() {
        SettingManager.getInstance().settings.commentReportMode = 1;
        open();
        View sheetRoot = sheet.rootView;
        sheet.closeButton.performClick();
        // 500 ms of looper time lets the out animation end and its listener dismiss the sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertDismissed();
        assertNull(sheetRoot.getParent());
        String report = ShadowLog.getLogsForTag("WebReporter").get(0).msg;
        // Report mode 1 makes the close write a report with the group id and the URL, whose
        // slashes appear escaped as \/ in the JSON.
        assertTrue(report, report.contains("\"group_id\":\"7001\"") && report.contains(URL.replace("/", "\\/")));
    }

    @Test
    public void dragDownPastTheThresholdDismissesWithoutAReport() {
        open();
        View drag = sheet.dragView;
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 40, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 60, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 50, 60, 0));
        // A 50-pixel drag, from 10 to 60, is below the dismiss distance: on release the sheet
        // springs back to 0 and stays open.
        assertEquals(0f, drag.getTranslationY(), 0f);
        assertFalse(calls.contains("detached"));

        drag.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_DOWN, 50, 10, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 40, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_MOVE, 50, 400, 0));
        // The sheet follows the finger from the down point: 400 - 10 = 390.
        assertEquals(390f, drag.getTranslationY(), 0f);
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 70, MotionEvent.ACTION_UP, 50, 400, 0));
        assertDismissed();
        // With the report mode left at 0, no report is written.
        assertTrue(ShadowLog.getLogsForTag("WebReporter").isEmpty());
    }
}
