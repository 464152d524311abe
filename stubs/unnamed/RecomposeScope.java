// Stand-in for Compose runtime's ScopeUpdateScope (compose-runtime, flattened): d holds the block that recomposes it.
package unnamed;

public class RecomposeScope {
    public Object d;
}
