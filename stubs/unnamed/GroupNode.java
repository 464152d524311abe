// Stand-in for an SVG library's document-tree internals (flattened): a group node, the base of container elements.
package unnamed;

public abstract class GroupNode extends AbstractNode {
}
