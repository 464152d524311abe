// Stand-in for Play services' task Continuation and SuccessContinuation (com.google.android.gms.tasks), which share this flattened name.
package unnamed;

public interface TaskContinuation {
    /** Continuation: maps a finished task to the next result. */
    default Object then(GmsTask task) {
        throw new UnsupportedOperationException("then(Task) is not implemented");
    }

    /** SuccessContinuation: maps a successful result to the next task. */
    default Object then(Object result) {
        throw new UnsupportedOperationException("then(Object) is not implemented");
    }
}
