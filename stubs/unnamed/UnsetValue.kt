// Stand-in for kotlinx-coroutines' internal "no value yet" symbol (flattened).
package unnamed

object UnsetValue {
  @JvmField val MARKER: Any = Any()
}
