// Stand-in for an item of a selectable list (library internals, flattened).
package unnamed;

public class ListItem {
}
