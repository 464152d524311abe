/*
 * Callback with start and end notifications, each carrying two int values.
 */
package unnamed;

public interface IntPairListener {
    void onStart(int first, int second);
    void onEnd(int first, int second);
}
