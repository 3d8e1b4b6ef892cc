/*
 * Holds two switches that apply() copies onto a WebView's settings, and apply() always turns
 * JavaScript on as well.
 */
package app.dp.sdk.internal.base.web;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings that a page's WebView runs with. */
public class WebSettingsConfig {
    public boolean enableCache = true;
    public boolean enableZoom = true;

    public WebSettingsConfig(Activity activity) {
    }

    /**
     * Set the flags before calling this, because later changes do not reach a WebView that was
     * already configured. When enableCache is false, every load uses LOAD_NO_CACHE.
     */
    public void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(enableCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(enableZoom);
        settings.setBuiltInZoomControls(enableZoom);
    }
}
