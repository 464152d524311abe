// Stand-in for kotlin-reflect's stub type of type inference (flattened).
package unnamed

interface StubType : UnwrappedType
