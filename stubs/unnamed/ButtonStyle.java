// Stand-in for Glance's ButtonColors (flattened): container and content colors.
package unnamed;

public final class ButtonStyle {
    public final StorageSizeProvider containerColor;
    public final StorageSizeProvider contentColor;

    public ButtonStyle(StorageSizeProvider containerColor, StorageSizeProvider contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
