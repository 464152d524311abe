// Stand-in for Compose Foundation's first-down helper under an obfuscated name (awaitFirstDown).
package unnamed

@Suppress("ClassName")
object oa9 {
  /** Awaits events on [pass] until one has a pressed pointer, and returns that pointer's change. */
  @JvmStatic
  suspend fun a(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange {
    while (true) {
      val event = scope.awaitPointerEvent(pass)
      event.changes.firstOrNull { it.pressed }?.let { return it }
    }
  }
}
