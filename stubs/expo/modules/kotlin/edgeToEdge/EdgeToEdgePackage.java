// Stand-in for an Expo package of the expo-* npm modules (not served); it adds no listeners.
package expo.modules.kotlin.edgeToEdge;

import unnamed.ExpoPackage;

public class EdgeToEdgePackage implements ExpoPackage {
}
