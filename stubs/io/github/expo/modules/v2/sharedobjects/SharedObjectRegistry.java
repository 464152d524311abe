// Stand-in for the v2 shared-object registry of io.github.expo.modules (not served anywhere).
package io.github.expo.modules.v2.sharedobjects;

import io.github.expo.modules.v2.modules.ModuleBuilder;

public final class SharedObjectRegistry {
    public static Object a(Class type) {
        return type;
    }

    public static Object b(ModuleBuilder builder) {
        return builder;
    }
}
