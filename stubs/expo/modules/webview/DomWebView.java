// Stand-in for expo-webview: DomWebView.
package expo.modules.webview;

public class DomWebView {
    public static void b(expo.modules.webview.ScrollToParam p0, expo.modules.webview.DomWebView p1) {}
}
