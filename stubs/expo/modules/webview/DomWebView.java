// Stand-in for expo-webview: DomWebView.
package expo.modules.webview;

public class DomWebView {
    /** Receives the messages that page script posts. */
    public java.util.function.Consumer<String> onMessage;

    /** Hands a message posted by page script to the onMessage receiver, if one is set. */
    public void dispatchMessageEvent(String data) {
        java.util.function.Consumer<String> receiver = onMessage;
        if (receiver != null) {
            receiver.accept(data);
        }
    }

    public static void b(expo.modules.webview.ScrollToParam p0, expo.modules.webview.DomWebView p1) {}
}
