// Stand-in for kotlin-reflect's subtyping settings (flattened); only the standard rules are used.
package unnamed

enum class SubtypingOptions {
  STANDARD,
}
