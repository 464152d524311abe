// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui, internal node chain fields under flattened names).
package unnamed;

public class JobSupport {
    /** The aggregate kind bits of this node and the nodes after it. */
    public int jobState;
    /** The kind bits of this node; 0x8 marks a draw node. */
    public int state$internal;
    /** The next node of the chain. */
    public JobSupport parentHandle;
    /** The node this one belongs to (itself unless delegated). */
    public JobSupport node = this;
    /** The runner's state lock, close cause and state (a runner's fields under the same flattened name). */
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public StateHolder state = new StateHolder();
}
