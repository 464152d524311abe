// Stands in for Firebase datatransport's component registrar, with the minified factory statics of its three
// transport components.
package com.google.firebase.datatransport

object TransportRegistrar {
  /** The default transport factory; the container gives its dependencies. */
  @JvmStatic
  fun a(container: Any?): Any? = null

  /** The transport factory of the legacy backend. */
  @JvmStatic
  fun b(container: Any?): Any? = null

  /** The transport factory of the lightweight backend. */
  @JvmStatic
  fun c(container: Any?): Any? = null
}
