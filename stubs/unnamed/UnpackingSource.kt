// Stand-in for SoLoader's unpacking library source (flattened): its label, and preparing it again with flags.
package unnamed

abstract class UnpackingSource : LibrarySource() {
  abstract fun label(): String

  abstract fun prepare(flags: Int)
}
