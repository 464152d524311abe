// Stand-in for a Glide transcoder's drawable made from a static source (flattened).
package unnamed

class StaticCopy(@JvmField val source: StaticSource) : DrawableCopy()
