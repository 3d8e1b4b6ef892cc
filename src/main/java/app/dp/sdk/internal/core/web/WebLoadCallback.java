/*
 * The load events a page view reacts to, fed by both CommentWebViewClient and
 * CommentWebChromeClient.
 */
package app.dp.sdk.internal.core.web;

public interface WebLoadCallback {
    void onReceivedError(String url, int code, String description);

    void onPageStarted(String url);

    void onPageFinished(String url);
}
