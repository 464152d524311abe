// Stand-in for the v2 React runtime of io.github.expo.modules (not served anywhere).
package io.github.expo.modules.v2.react;

public class ReactRuntime {
    public static final CompanionObject Companion = new CompanionObject();

    public static final class CompanionObject {
        public Object a(ReactRuntime runtime) {
            return runtime;
        }
    }
}
