// Stand-in for Glance's TextDecoration (flattened).
package unnamed;

public enum TextDecoration {
    NONE,
    UNDERLINE,
    LINE_THROUGH,
    UNDERLINE_LINE_THROUGH
}
