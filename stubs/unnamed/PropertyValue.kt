// Stand-in for a library's named property value (flattened).
package unnamed

open class PropertyValue(@JvmField val name: String)
