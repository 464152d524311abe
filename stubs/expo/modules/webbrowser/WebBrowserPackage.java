// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.webbrowser;

import unnamed.ExpoPackage;

public class WebBrowserPackage implements ExpoPackage {
}
