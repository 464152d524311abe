/*
 * Marker interface: a LayoutScope for columns that adds no members.
 */
package unnamed;

public interface ColumnScope extends LayoutScope {
}
