// Stand-in for an SVG library's document-tree internals (flattened): the base of a node in the SVG tree.
package unnamed;

public abstract class AbstractNode {
    /** The node's element name in the SVG document, such as "rect". */
    public abstract String getTagName();
}
