// Stand-in for Glide's transcoded drawable resource (flattened): holds the drawable, its copy and its source kind.
package unnamed

class TranscodedResource(@JvmField val drawable: DrawableCopy, @JvmField val copy: DrawableCopy, @JvmField val kind: Int) :
  ResourceHandle {
  override fun get(): Any? = drawable
}
