// Stand-in for a text-styling library's alignment enum (flattened name): the constant callers name.
package unnamed;

public enum TextAlignment {
    DEFAULT
}
