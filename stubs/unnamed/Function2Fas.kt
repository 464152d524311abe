// Stand-in for SoLoader's recovery strategy (flattened): recovers from a failed native library load.
package unnamed

interface Function2Fas {
  fun recover(e: UnsatisfiedLinkError, sources: Array<LibrarySource>): Boolean
}
