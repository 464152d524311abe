// Stand-in for the op-sqlite React package (com.powersync.opsqlite RN library, not served; minified name).
package com.powersync.opsqlite;

import unnamed.HostPackage;

public class a implements HostPackage {
}
