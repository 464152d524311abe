// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.linking;

import unnamed.ExpoPackage;

public class ExpoLinkingPackage implements ExpoPackage {
}
