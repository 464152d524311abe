// Stand-in for androidx.collection's hash-table storage (library internals, flattened): control words and slots that HashTableCollector reads.
package unnamed

/** [metadata] holds one word of 8 control bytes per group; [slots] holds the entries by index. */
class HashTableBacking(@JvmField val metadata: LongArray, @JvmField val slots: Array<Any?>)
