/*
 * Collects one event as JSON. The constructor seeds group_id, event and page_key, put() chains
 * further fields, and send() logs the whole object.
 */
package app.dp.sdk.internal.core.event;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One statistics event. The maker's statistics server is not rebuilt: as a stand-in for the upload,
 * send() writes the event's JSON to the Android log under "EventTracker".
 */
public class EventTracker {
    private final JSONObject event = new JSONObject();

    public EventTracker(String groupId, String event, String pageKey) {
        put("group_id", groupId);
        put("event", event);
        put("page_key", pageKey);
    }

    /**
     * Returns this so that calls can be chained. A put that throws is ignored and that field is
     * left out, a repeated key overwrites the earlier value, and a null value removes the key.
     */
    public EventTracker put(String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        Log.i("EventTracker", event.toString());
    }
}
