// Stand-in for a library's source handle (flattened).
package unnamed

interface SourceHandle
