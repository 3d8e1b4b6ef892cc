/*
 * Receives the page's calls by method name, and the results that belong to each call.
 */
package app.dp.sdk.internal.core.jsbridge;

public interface JsBridgeListener {
    void onCall(String method, JsCall call);

    void onCallResult(String result, JsCall call);
}
