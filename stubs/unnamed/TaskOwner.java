// Stand-in for the owner that a deferred library task calls back (flattened name): process a step or finish.
package unnamed;

public interface TaskOwner {
    void process(boolean force);

    void finish();
}
