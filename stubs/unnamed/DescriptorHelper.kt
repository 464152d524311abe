// Stand-in for kotlin-reflect's descriptor utilities (flattened): the built-in types a descriptor belongs to.
package unnamed

object DescriptorHelper {
  /** The built-in types of one module: Nothing, Any? and the classes by name. */
  interface BuiltIns {
    fun nothingType(): BaseType

    fun nullableAnyType(): BaseType

    fun classByName(name: QualifiedName): ClassDescriptorRef?
  }

  /** The built-ins in use, set by the type system that owns the descriptors. */
  @JvmStatic
  lateinit var builtIns: BuiltIns

  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun builtInsOf(descriptor: Any): BuiltIns = builtIns
}
