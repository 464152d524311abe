// Stand-in for protobuf-lite's UnsafeUtil (flattened name): whether sun.misc.Unsafe can reach arrays and memory
package unnamed;

public final class UnsafeAccess {
    public static final boolean hasUnsafeArrayAccess = unsafeReachable();
    public static final boolean hasUnsafeMemoryAccess = hasUnsafeArrayAccess;

    private UnsafeAccess() {
    }

    private static boolean unsafeReachable() {
        try {
            java.lang.reflect.Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
