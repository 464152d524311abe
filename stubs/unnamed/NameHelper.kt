// Stand-in for kotlin-reflect's descriptor name utilities (flattened): the qualified name of a class.
package unnamed

object NameHelper {
  @JvmStatic
  fun unsafeNameOf(classRef: ClassDescriptorRef): Any? = classRef.name
}
