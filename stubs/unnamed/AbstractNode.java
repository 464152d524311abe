// Stand-in for an SVG library's document-tree internals (flattened): the base of a node in the SVG tree.
package unnamed;

public abstract class AbstractNode {
}
