/*
 * Treats progress 100 as the end of a load.
 */
package app.dp.sdk.internal.core.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Tells a WebLoadCallback when the page has fully loaded. */
public class CommentWebChromeClient extends WebChromeClient {
    private final WebLoadCallback callback;

    public CommentWebChromeClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // This fires on every update that reaches 100, and the view client reports its own finish
        // as well, so onPageFinished can arrive more than once per load.
        if (newProgress >= 100) {
            callback.onPageFinished(view.getUrl());
        }
    }
}
