// Stand-in for library internals CallbackDispatcher calls under flattened names: Glide's disk-cache key digest
// (Key.updateDiskCacheKey) and kotlinx.serialization's JSON array built from a filled element list.
package unnamed

import java.security.MessageDigest

/** Feeds this key into [digest]: its owner's class name and its name, as UTF-8. */
fun CacheKey.updateDigest(digest: MessageDigest) {
  owner?.let { digest.update(it.javaClass.name.toByteArray(Charsets.UTF_8)) }
  digest.update(name.toByteArray(Charsets.UTF_8))
}

/** The read-only array of the elements a builder added to [items]. */
fun EntryList(items: List<Any?>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(items))
