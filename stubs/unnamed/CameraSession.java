// Stand-in for Compose UI's DelegatingNode (androidx.compose.ui.node), a node that hands work to its delegate chain; CameraX code reuses the flattened name as an opaque session.
package unnamed;

public class CameraSession extends JobSupport {
    /** The first node of the delegate chain. */
    public JobSupport delegate;
}
