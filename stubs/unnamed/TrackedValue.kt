// Stand-in for a library's tracked value record (flattened name): an emitted value, its hash and the id it was emitted under.
package unnamed

data class TrackedValue(val value: Any?, val hash: Int, val id: Any?)
