// Stand-in for a Compose/Glance layout scope marker interface (flattened name).
package unnamed;

public interface LayoutScope {
}
