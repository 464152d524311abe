// Stand-in for the v2 module builder of io.github.expo.modules (not served anywhere).
package io.github.expo.modules.v2.modules;

public class ModuleBuilder {
}
