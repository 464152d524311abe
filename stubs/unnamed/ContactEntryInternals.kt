// Stand-in for vCard/contacts library internals: named items and property entries built from text values.
package unnamed

interface NamedItem

class RawNamedItem(@JvmField val name: Any?) : NamedItem

class TextNamedItem(@JvmField val name: String) : NamedItem

/** The item's name as text: a raw name must be a String. */
val NamedItem.name: String
  get() = when (this) {
    is TextNamedItem -> name
    else -> (this as RawNamedItem).name as String
  }

interface NameReader {
  fun getName(item: NamedItem): String
}

open class EntryNode

open class TypedEntryNode

class CompactEntryNode(name: String, group: String?, type: String?, language: String?, value: String?, mask: Int) : EntryNode()

class ExtendedEntryNode(
  name: String, group: String?, type: String?, language: String?, value: String?,
  a: Any?, b: Any?, c: Any?, d: Any?, mask: Int,
) : EntryNode()

class CompactTypedNode(name: String, group: String?, type: String?, language: String?, value: StringValue, mask: Int) :
  TypedEntryNode()

class ExtendedTypedNode(
  name: String, group: String?, type: String?, language: String?, value: StringValue,
  a: Any?, b: Any?, c: Any?, d: Any?, mask: Int,
) : TypedEntryNode()

interface EntryFactory {
  fun createEntry(value: Any?, name: String): EntryNode

  fun createTypedEntry(value: Any?, name: String): TypedEntryNode
}
