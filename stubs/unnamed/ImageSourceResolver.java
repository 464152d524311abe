// Stand-in for the renderer's image source resolution (flattened).
package unnamed;

public final class ImageSourceResolver {
    private ImageSourceResolver() {
    }

    /** The image of {@code source} when it is one; anything else gives null. */
    public static IconProvider resolve(Object source, Object composer) {
        return source instanceof IconProvider ? (IconProvider) source : null;
    }
}
