// Stand-in for expo-modules-core's BasePackage (not served): both an Expo package and a React package.
package expo.modules.core;

import unnamed.ExpoPackage;
import unnamed.HostPackage;

public class BasePackage implements ExpoPackage, HostPackage {
}
