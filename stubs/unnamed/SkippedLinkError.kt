// Stand-in for SoLoader's link error for a library whose loading was skipped (flattened).
package unnamed

class SkippedLinkError(libraryName: String?, message: String?) : SoLinkError(libraryName, message)
