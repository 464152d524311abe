// Stand-in for Compose UI graphics internals (vector paths): PathRegistry.
package unnamed;

public class PathRegistry {
    public static java.util.Map paths;
}
