// Stand-in for Compose UI's Velocity as the nested-scroll chain passes it (flattened name): x and y packed into
// one Long.
package unnamed

class FlingVelocity(@JvmField val packedValue: Long)
