// Stand-in for a library's wrapper around a mutable source handle (flattened).
package unnamed

class SourceWrapper(@JvmField val handle: MutableSourceHandle)
