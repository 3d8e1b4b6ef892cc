/*
 * Reads the WebView's current URL and title into a JSON object.
 */
package app.dp.sdk.internal.core.helper;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewHelper {

    /** The page's URL and title, for a report. */
    public static JSONObject getInfo(WebView webView) {
        JSONObject info = new JSONObject();
        try {
            // Call this on the UI thread, as with any WebView getter. Before a page loads, either
            // value can be null, and a null put leaves that key out.
            info.put("url", webView.getUrl()).put("title", webView.getTitle());
        } catch (JSONException ignored) {
        }
        return info;
    }
}
