// Stand-in for a library's placeholder element (flattened name): an item with no content that marks a present value
package unnamed;

public final class PlaceholderItem {
}
