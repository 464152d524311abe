// Stand-in for the renderer's image source resolution (flattened).
package unnamed;

public final class ImageSourceResolver {
    private ImageSourceResolver() {
    }

    public static Object resolve(Object source, Object composer) {
        return source;
    }
}
