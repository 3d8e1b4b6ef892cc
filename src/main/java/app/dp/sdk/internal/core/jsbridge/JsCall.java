/*
 * A plain holder filled by JsBridge.call. params is null when the page sent none.
 */
package app.dp.sdk.internal.core.jsbridge;

import org.json.JSONObject;

/** One call from the page: its params and the id that the page matches the answer by. */
public class JsCall {
    public JSONObject params;
    public String callbackId;
}
