// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.statusbar;

import unnamed.ExpoPackage;

public class StatusBarPackage implements ExpoPackage {
}
