// Stand-in for Compose runtime's snapshot mutation policy (flattened): whether two values count as equal.
package unnamed

interface strictEquals2 {
  fun isEquivalent(a: Any?, b: Any?): Boolean
}
