// Stand-in for a Glide transcoder's drawable made from a vector source (flattened).
package unnamed

class VectorCopy(@JvmField val source: VectorSource) : DrawableCopy()
