// Stand-in for androidx.fragment's transition-completion callback (flattened): the task run once a transition has finished.
package unnamed;

public interface CompletionTask extends Runnable {
}
