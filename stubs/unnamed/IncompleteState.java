// Stand-in for kotlinx-coroutines' NotCompleted state marker
package unnamed;

public interface IncompleteState {}
