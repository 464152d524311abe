// Stand-in for a library's mutable reference cell (flattened name): holds the id of the last value emitted.
package unnamed

class MutableRef {
  @JvmField var value: Any? = null
}
