// Stand-in for a task completion listener (a pending value and its result)
package unnamed;

public interface TaskCompletionListener {
  default Object onComplete(Object pending, Object value) {
    return value;
  }
}
