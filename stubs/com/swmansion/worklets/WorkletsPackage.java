// Stand-in for react-native-worklets' package (RN library, not served).
package com.swmansion.worklets;

import unnamed.HostPackage;

public class WorkletsPackage implements HostPackage {
}
