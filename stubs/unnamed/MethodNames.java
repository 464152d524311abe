// Stand-in for a reflection library's method-name helper (flattened name): the name of a method.
package unnamed;

import java.lang.reflect.Method;

public final class MethodNames {
    private MethodNames() {}

    public static String nameOf(Method method) {
        return method.getName();
    }
}
