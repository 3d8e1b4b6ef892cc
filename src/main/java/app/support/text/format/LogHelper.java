/*
 * Error logging where the message is built from a prefix and a body.
 */
package app.support.text.format;

import android.util.Log;

public final class LogHelper {

    public static void logError(String message, String prefix, String tag, Throwable throwable) {
        // The prefix goes before the message, so logError("x", "a: ", tag, t) logs "a: x" together
        // with the stack trace.
        Log.e(tag, prefix + message, throwable);
    }

    /** Joins its parts: ("comment load error: ", 404, ", ") gives "comment load error: 404, ". */
    public static String prefix(String start, int code, String end) {
        return start + code + end;
    }
}
