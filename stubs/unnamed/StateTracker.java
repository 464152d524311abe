// Stand-in for a visibility state tracker (library internals, flattened): tells its observer the owner's state.
package unnamed;

public class StateTracker {
    public interface Observer {
        void onStateChanged(Object key, boolean visible);
    }

    public interface Owner {
        Object getKey();
    }

    public Observer observer;
    public Owner owner;
}
