// Stand-in for Compose runtime's Recomposer internals (compose-runtime, flattened): a waiter for the next frame.
package unnamed;

public interface FrameAwaiter {
}
