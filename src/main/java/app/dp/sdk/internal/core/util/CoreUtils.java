/*
 * Static helpers: a connectivity check, JSON readers that return a fallback when the object itself
 * is null, and the shared application context.
 */
package app.dp.sdk.internal.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

public final class CoreUtils {
    /** The application context, once a fragment has been attached. */
    public static Context appContext;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing or there is no active network. A network that
        // exists but is still connecting also counts as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String optString(JSONObject json, String key) {
        // Returns an empty string when the object or the key is missing.
        return optStringOr(json, key, "");
    }

    public static String optStringOr(JSONObject json, String key, String fallback) {
        // optString turns non-string values into text, so a stored 5 comes back as "5".
        return json == null ? fallback : json.optString(key, fallback);
    }

    public static int optInt(JSONObject json, String key) {
        // A missing or non-numeric value gives 0. A numeric string such as "7" gives 7, and a
        // double is truncated.
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean fallback) {
        return json == null ? fallback : json.optBoolean(key, fallback);
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        // Also returns null when the value is present but is not an object.
        return json == null ? null : json.optJSONObject(key);
    }

    public static Object opt(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }
}
