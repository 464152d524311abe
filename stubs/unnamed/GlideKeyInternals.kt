// Stand-in for Glide internals: the safe-key generator's cache, digest pool and hex table.
package unnamed

import java.security.MessageDigest

/**
 * Get and put are not synchronized in this stub, unlike Glide's LruCache, whose get and put
 * methods are.
 */
class KeyCache(private val maxSize: Long) {
  private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
  }

  fun get(key: Any?): Any? = map[key]

  fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

class DigestHolder(@JvmField val digest: MessageDigest)

class PoolItemFactory(@JvmField val kind: Int) {
  fun create(): Any = DigestHolder(MessageDigest.getInstance("SHA-256"))
}

class DigestPool(private val maxSize: Int, private val factory: PoolItemFactory) {
  private val items = ArrayDeque<Any>()

  @Synchronized
  fun acquire(): Any = items.removeLastOrNull() ?: factory.create()

  @Synchronized
  fun release(item: Any) {
    if (items.size < maxSize) items.addLast(item)
  }
}

object ObjectPools {
  @JvmStatic
  fun synchronizedPool(maxSize: Int, factory: PoolItemFactory): DigestPool = DigestPool(maxSize, factory)
}

object HexChars {
  @JvmField val DIGITS: CharArray = "0123456789abcdef".toCharArray()

  @JvmField val BUFFER: CharArray = CharArray(64)
}
