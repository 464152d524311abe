// Stand-in for react-native-svg's package (RN library, not served).
package com.horcrux.svg;

import unnamed.HostPackage;

public class SvgPackage implements HostPackage {
}
