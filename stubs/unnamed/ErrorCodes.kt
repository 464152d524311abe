// Stand-in for hot-updater's coded update error (React Native library, not served): a failure with a code, a message and the domain it came from.
package unnamed

class ErrorCodes(@JvmField val code: String, message: String, @JvmField val domain: String) : Exception(message) {
  companion object {
    /** The domain of errors that name no source. */
    const val DEFAULT = "HotUpdater"
  }
}
