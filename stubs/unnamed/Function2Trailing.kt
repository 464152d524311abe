// Stand-in for a contacts library's name reader (flattened): the name of an item.
package unnamed

interface Function2Trailing {
  fun nameOf(item: ItemRef): String
}
