/*
 * Forwards the WebView's start, finish and error events to the callback and drops the WebView
 * argument.
 */
package app.dp.sdk.internal.core.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hands the WebView's load events to a WebLoadCallback. */
public class CommentWebViewClient extends WebViewClient {
    private final WebLoadCallback callback;

    public CommentWebViewClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        callback.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The arguments are reordered to url, code, description. errorCode is one of
        // WebViewClient's ERROR_ constants.
        callback.onReceivedError(failingUrl, errorCode, description);
    }
}
