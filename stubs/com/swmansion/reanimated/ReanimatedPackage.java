// Stand-in for react-native-reanimated's package (RN library, not served).
package com.swmansion.reanimated;

import unnamed.HostPackage;

public class ReanimatedPackage implements HostPackage {
}
