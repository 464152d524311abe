// Stand-in for Glance's ButtonColors (glance, flattened): background and content colors.
package unnamed;

public class ColorPair {
    public final Object background;
    public final Object content;

    public ColorPair(Object background, Object content) {
        this.background = background;
        this.content = content;
    }
}
