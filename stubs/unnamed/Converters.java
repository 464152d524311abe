// Stand-in for Compose animation's Float.VectorConverter (animation-core, flattened); no converter is kept here.
package unnamed;

public final class Converters {
    public static final ValueConverter DEFAULT = null;
}
