// Stand-in for a flattened holder of the empty stack trace that light-weight exceptions set (Compose runtime, kotlinx coroutines).
package unnamed;

public final class EmptyStackTrace {
    public static final StackTraceElement[] ELEMENTS = new StackTraceElement[0];

    private EmptyStackTrace() {
    }
}
