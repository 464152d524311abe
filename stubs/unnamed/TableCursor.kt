// Stand-in for androidx.collection's table iterator cursor (library internals, flattened): the slot index HashTableCollector updates.
package unnamed

class TableCursor {
  @JvmField var current = -1
}
