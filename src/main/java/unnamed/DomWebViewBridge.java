/*
 * Exposes two methods to page JavaScript through a WebView interface. One returns injectedJson,
 * which starts as an empty JSON object, and the other passes each posted string to the
 * DomWebView's message dispatch.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import expo.modules.webview.DomWebView;

public final class DomWebViewBridge {
    public final DomWebView webView;
    public String injectedJson = "{}";

    public DomWebViewBridge(DomWebView domWebView) {
        this.webView = domWebView;
    }

    /**
     * WebView calls JavaScript-interface methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public final String injectedObjectJson() {
        return this.injectedJson;
    }

    @JavascriptInterface
    public final void postMessage(String str) {
        this.webView.dispatchMessageEvent(str);
    }
}
