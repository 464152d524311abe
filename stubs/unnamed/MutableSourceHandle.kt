// Stand-in for a library's mutable source handle (flattened).
package unnamed

interface MutableSourceHandle : SourceHandle
