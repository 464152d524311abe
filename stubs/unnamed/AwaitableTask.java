// Stand-in for Play services' Task (play-services-tasks internals, flattened): completion state, result and listeners; a kind of the Task stand-in ViewModelStore.
package unnamed;

import java.util.concurrent.Executor;

public abstract class AwaitableTask extends ViewModelStore {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract AwaitableTask addOnSuccessListener(Executor executor, Object listener);

    public abstract AwaitableTask addOnFailureListener(Executor executor, Object listener);

    public abstract AwaitableTask addOnCanceledListener(Executor executor, Object listener);
}
