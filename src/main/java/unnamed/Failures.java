/*
 * Holds static helpers that build a message and then always throw, a helper that fades a view out,
 * and a factory that calls one of three TransportRegistrar methods. Each throw helper appends its
 * arguments to the message in parameter order, with the message or prefix first. A Failures
 * instance carries only a kind. The constants use kinds 8 to 12, and the FactoryOwner constructor
 * fixes kind 24. create maps kinds 14 and 15 to their own calls and sends every other kind to the
 * default.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class Failures implements ComponentCallback, InstanceFactory {
    public static final Failures KIND_8 = new Failures(8);
    public static final Failures KIND_9 = new Failures(9);
    public static final Failures KIND_10 = new Failures(10);
    public static final Failures KIND_11 = new Failures(11);
    public static final Failures KIND_12 = new Failures(12);
    public final int kind;

    /**
     * The argument is never read. The kind is fixed at 24, which create routes to its default
     * branch.
     */
    public Failures(FactoryOwner ignored) {
        this.kind = 24;
    }

    public static void throwArrayWriteFailure(int value, int index) {
        // The value is cast to char so the message shows a character. For example, 65 at index 3
        // gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) value + " at index " + index);
    }

    public static void throwArrayWriteFailureLong(int value, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) value + " at index " + index);
    }

    /**
     * The length is taken as a long so a value above Integer.MAX_VALUE can still be reported
     * exactly.
     */
    public static void throwUtf8LengthFailure(long strlen) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + strlen);
    }

    public static void throwIllegalState(Object first, Object second, String prefix) {
        // The prefix is the last parameter but comes first in the text. For example, ("a", 1,
        // "x=") gives "x=a1".
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(Object value, String message) {
        throw new RuntimeException(message + value);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwAssertion(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new AssertionError(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwUnsupportedWithValue(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    /**
     * first and third are printed as numbers, while last is cast and printed as a character.
     */
    public static void throwIllegalArgumentWithChars(String prefix, int first, Object second, int third, int last) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) last).toString());
    }

    public static void throwIllegalArgumentPair(Object first, Object second, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(first).append(second).toString());
    }

    /**
     * This is the only helper here that throws a checked exception, so it must declare
     * IOException.
     */
    public static void throwIo(Object first, Object second, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The cause is passed to RuntimeException, so its stack trace stays attached to the wrapper.
     */
    public static void throwWrapped(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwArrayWriteMessage(int value, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) value + " at index " + index);
    }

    /**
     * handler.delegate must be a ViewProvider, or the cast throws. The view fades to alpha 0 with
     * an accelerating curve over FADE_DURATION, then a DeferredAction of kind 15 runs with the
     * handler and the view.
     */
    public static void fadeOutView(CompositeHandler handler) {
        ViewProvider provider = (ViewProvider) handler.delegate;
        View root = provider.getView();
        root.animate().setDuration(FadeTimings.FADE_DURATION).alpha(0.0f).setInterpolator(new AccelerateInterpolator()).withEndAction(new DeferredAction(handler, 15, root)).start();
    }

    @Override
    public Object create(ReactBundleLoader input) {
        // Kind 14 calls c and kind 15 calls b. Any other kind, including 8 to 12 and 24, calls a.
        switch (this.kind) {
            case 14:
                return TransportRegistrar.c(input);
            case 15:
                return TransportRegistrar.b(input);
            default:
                return TransportRegistrar.a(input);
        }
    }

    public Failures(int kind) {
        this.kind = kind;
    }
}
