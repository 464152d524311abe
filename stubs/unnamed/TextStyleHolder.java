// Stand-in for a node's resolved text style holder (Glance renderer internals, flattened).
package unnamed;

public final class TextStyleHolder {
    public final TextStyle style;

    public TextStyleHolder(TextStyle style) {
        this.style = style;
    }
}
