// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.adapters.react;

import unnamed.ExpoPackage;

public class ReactAdapterPackage implements ExpoPackage {
}
