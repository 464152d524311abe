// Stand-in for Glide's Resource (flattened): the resource it holds.
package unnamed

interface ResourceHandle {
  fun get(): Any?
}
