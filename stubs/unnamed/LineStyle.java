// Stand-in for library internals behind NodeConverter's other roles: LineStyle.
package unnamed;

public enum LineStyle {
    DASHED, DOTTED, SOLID;
}
