// Stand-in for kotlin.ExceptionsKt.addSuppressed under a flattened name.
package unnamed;

public final class fbc {
    private fbc() {
    }

    /** Attaches [suppressed] to [failure] as a suppressed exception. */
    public static void a(Throwable failure, Throwable suppressed) {
        failure.addSuppressed(suppressed);
    }
}
