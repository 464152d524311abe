// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.logbox;

import unnamed.ExpoPackage;

public class ExpoLogBoxPackage implements ExpoPackage {
}
