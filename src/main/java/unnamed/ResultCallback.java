/*
 * Callback taking an error code and an int; by default it ignores both.
 */
package unnamed;

public interface ResultCallback {
    default void onResult(final ErrorCode errorCode, final int value) {}
}
