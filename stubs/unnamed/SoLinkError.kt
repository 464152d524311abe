// Stand-in for SoLoader's link error (flattened): an UnsatisfiedLinkError that names the library, when known.
package unnamed

open class SoLinkError(@JvmField val libraryName: String?, message: String?) : UnsatisfiedLinkError(message)
