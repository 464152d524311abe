// Stand-in for kotlin-reflect's type-parameter erasure context (flattened), only passed along.
package unnamed

interface ErasureContext
