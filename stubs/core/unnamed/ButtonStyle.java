// Stand-in for Glance's ButtonColors (flattened): content and container colors.
package unnamed;

public final class ButtonStyle {
    public final Object contentColor;
    public final Object containerColor;

    public ButtonStyle(Object containerColor, Object contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
