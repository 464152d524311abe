// Stand-in for a library's named style property value (flattened).
package unnamed

open class StyleValue(@JvmField val name: String)
