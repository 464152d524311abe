// Stand-in for a Glide transcoder's drawable made from a animated source (flattened).
package unnamed

class AnimatedCopy(@JvmField val source: AnimatedSource) : DrawableCopy()
