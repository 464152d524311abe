// Stand-in for Glide's Options (flattened): option values by key.
package unnamed

interface OptionSet {
  fun get(key: Any?): Any?
}
