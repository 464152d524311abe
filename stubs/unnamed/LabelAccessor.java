// Stand-in for an SVG library's document-tree internals (flattened): a node with a string label.
package unnamed;

public interface LabelAccessor {
    String getLabel();

    void setLabel(String label);
}
