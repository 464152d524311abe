// Stand-in for a Glide transcoder's drawable (flattened): whether it shares its source's state, and the enabled option.
package unnamed

abstract class DrawableCopy {
  @JvmField var shared: Boolean = true

  @JvmField var optionEnabled: Boolean = false
}
