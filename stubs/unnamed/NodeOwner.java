// Stand-in for an RN library's node owner (flattened): only held by the nodes it owns.
package unnamed;

public class NodeOwner {
}
