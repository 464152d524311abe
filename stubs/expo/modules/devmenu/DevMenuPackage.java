// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.devmenu;

import unnamed.ExpoPackage;

public class DevMenuPackage implements ExpoPackage {
}
