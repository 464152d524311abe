// Stand-in for expo-modules-core's type descriptors: a Simple descriptor names one type.
package io.github.expo.modules.v2.types;

public abstract class TypeDescriptor {
    public static final class Simple extends TypeDescriptor {
        public final String name;

        public Simple(String name) {
            this.name = name;
        }
    }
}
