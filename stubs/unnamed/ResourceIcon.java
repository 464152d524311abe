// Stand-in for Glance's AndroidResourceImageProvider (glance, flattened): an image from a drawable resource.
package unnamed;

public class ResourceIcon implements IconProvider {
    public final int resId;

    public ResourceIcon(int resId) {
        this.resId = resId;
    }
}
