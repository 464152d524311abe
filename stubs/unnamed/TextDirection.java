// Stand-in for a text-styling library's text direction type (flattened name); callers only name the type.
package unnamed;

public enum TextDirection {
}
