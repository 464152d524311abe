// Stand-in for Gson's internal reflection helper (flattened name): describes a constructor for error messages.
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorFormatter {
    public static final ReflectionSupport support = new ReflectionSupport();

    private ConstructorFormatter() {}

    /** The declaring class's name followed by the parameter types, e.g. {@code a.B(int, java.lang.String)}. */
    public static String describe(Constructor<?> constructor) {
        StringBuilder out = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(types[i].getName());
        }
        return out.append(')').toString();
    }
}
