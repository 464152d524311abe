// Stand-in for library internals: an item that can be selected.
package unnamed;

public class SelectableItem {
}
