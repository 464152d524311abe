// Stand-in for a Glide transcoder's drawable made from a layered source (flattened).
package unnamed

class LayeredCopy(@JvmField val source: LayeredSource) : DrawableCopy()
