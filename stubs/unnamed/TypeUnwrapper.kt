// Stand-in for kotlin-reflect's type unwrapping (flattened): the type under any not-null wrappers.
package unnamed

object TypeUnwrapper {
  @JvmStatic
  fun unwrap(type: UnwrappedType): UnwrappedType = if (type is NotNullTypeWrapper) unwrap(type.original) else type
}
