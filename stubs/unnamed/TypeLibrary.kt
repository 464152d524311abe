// Stand-in for kotlin-reflect's built-in type library (flattened): the nullable top type.
package unnamed

interface TypeLibrary {
  fun nullableTop(): UnwrappedType

  companion object {
    /** The library in use, set by the type system that owns the types. */
    lateinit var shared: TypeLibrary
  }
}
