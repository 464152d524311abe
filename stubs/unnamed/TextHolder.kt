// Stand-in for a library's text holder (flattened).
package unnamed

class TextHolder(@JvmField val value: String)
