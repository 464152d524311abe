// Stand-in for library internals: a task posted to a handler.
package unnamed;

public interface PendingTask extends Runnable {
}
