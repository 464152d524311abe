// Stand-in for a Compose Foundation gesture state under an obfuscated name: the tracked pointer and its position.
package unnamed

@Suppress("ClassName")
class sf {
  /** The id of the tracked pointer, or null when none is tracked. */
  @JvmField var m0: Long? = null

  /** The tracked pointer's packed position. */
  @JvmField var x: Long = 0L
}
