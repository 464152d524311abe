// Stand-in for an outside library's menu icon type (flattened): held and compared by MenuItem2 and CalendarIconDrawable.
package unnamed;

public enum Icon2 {
    COPY
}
