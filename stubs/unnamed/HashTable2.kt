// Stand-in for androidx.collection's open-addressing hash table (library internals, flattened): the backing arrays HashTableCollector walks.
package unnamed

class HashTable2(@JvmField val backing: HashTableBacking)
