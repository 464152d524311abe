// Stand-in for Glance's ColorProvider (flattened; its getColor(Context) appears as StorageSizeProvider.getSizeBytes): a color, fixed or resolved.
package unnamed;

public abstract class ColorValue implements StorageSizeProvider {
}
