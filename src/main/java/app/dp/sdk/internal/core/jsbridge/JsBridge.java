/*
 * Registers itself on the WebView at construction and is unregistered by release(). call() runs on
 * the WebView's JavaScript thread, so it only parses the message and posts the dispatch to the
 * main handler.
 */
package app.dp.sdk.internal.core.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's calls arrive through window.JsBridge.call(json), json being
 * {"func": method, "params": {...}, "__callback_id": id}, and reach the listener on the main
 * thread. Answers go back to the page's window.onJsBridgeMessage(message).
 */
public class JsBridge {
    public static final String NAME = "JsBridge";

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public JsBridgeListener listener;

    public JsBridge(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, NAME);
    }

    @JavascriptInterface
    public void call(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            // Malformed JSON is dropped silently, and the page gets no answer.
            return;
        }
        final JsCall call = new JsCall();
        call.params = message.optJSONObject("params");
        // A missing id gives null, not an empty string.
        call.callbackId = message.optString("__callback_id", null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted task runs rather than when the call
                // arrives, so calls that come while it is null are dropped.
                if (listener != null) {
                    // A missing func is passed on as an empty string.
                    listener.onCall(message.optString("func"), call);
                }
            }
        });
    }

    public void sendMessage(String message) {
        // message is inserted as raw script, so it must be a valid JavaScript expression such as a
        // JSON literal. evaluateJavascript has to be called on the main thread.
        webView.evaluateJavascript("window.onJsBridgeMessage(" + message + ")", null);
    }

    public void release() {
        webView.removeJavascriptInterface(NAME);
    }
}
