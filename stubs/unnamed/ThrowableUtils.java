// Stand-in for kotlin's Throwable.addSuppressed (ExceptionsKt, flattened name).
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {}

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
