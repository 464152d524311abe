// Stand-in for Glance's UnmanagedSessionReceiver (Glance is not on the class path; callers read its minified lock `a` and session map `b`).
package androidx.glance.appwidget

object UnmanagedSessionReceiver {
  @JvmField val a: Any = Any()

  @JvmField val b: MutableMap<Int, Any?> = LinkedHashMap()
}
