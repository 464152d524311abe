// Stand-in for Compose animation's spring/tween spec defaults (flattened).
package unnamed;

public final class SpecEntry {
    public static final SpecEntry DEFAULT = new SpecEntry();
}
