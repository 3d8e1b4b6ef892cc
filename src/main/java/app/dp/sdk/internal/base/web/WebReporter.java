/*
 * Turns one ReportData into a JSON object and writes it to the log. A single shared instance
 * serves every caller.
 */
package app.dp.sdk.internal.base.web;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.dp.sdk.internal.core.model.Feed;

/**
 * Reports on web pages. The maker's report server is not rebuilt: as a stand-in for the upload,
 * report() writes the report's JSON to the Android log under "WebReporter".
 */
public class WebReporter {
    private static final WebReporter INSTANCE = new WebReporter();

    public static WebReporter getInstance() {
        return INSTANCE;
    }

    public void report(ReportData data) {
        JSONObject report = new JSONObject();
        try {
            // If a put throws, the later keys are skipped, but the partial object is still logged.
            // A null feed yields a null feed_group_id, and JSONObject.put with null drops that
            // key. A null data argument throws before anything is built.
            report.put("type", data.type).put("page_key", data.pageKey).put("web_info", data.webInfo)
                    .put("group_id", data.groupId).put("background_color", data.backgroundColor)
                    .put("feed_group_id", data.feed == null ? null : data.feed.groupId).put("duration", data.duration);
        } catch (JSONException ignored) {
        }
        Log.i("WebReporter", report.toString());
    }

    /**
     * A caller fills these fields before report(); none of them is checked.
     */
    public static class ReportData {
        public int type;
        public String pageKey;
        public JSONObject webInfo;
        public String groupId;
        public int backgroundColor;
        public Feed feed;
        public long duration;
    }
}
