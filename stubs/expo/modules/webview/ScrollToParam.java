// Stand-in for expo-webview: ScrollToParam.
package expo.modules.webview;

public interface ScrollToParam {
}
