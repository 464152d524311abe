// Stand-in for library element callbacks (flattened): whether an element is immutable, and a fixed code.
package unnamed

interface Function3Group {
  fun isImmutableFlag(element: NodeElement): Boolean

  fun code(): Int
}
