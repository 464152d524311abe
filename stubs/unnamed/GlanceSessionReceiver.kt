// Stand-in for Glance's UnmanagedSessionReceiver as its R8-named lock `a` and session map `b` are read (the
// served Glance keeps them private, so the callers name this object).
package unnamed

object GlanceSessionReceiver {
  @JvmField val a: Any = Any()

  @JvmField val b: MutableMap<Int, Any?> = LinkedHashMap()
}
