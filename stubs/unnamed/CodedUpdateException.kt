// Stand-in for hot-updater's coded update exception (React Native library, not served): a failure with the code it is rejected with.
package unnamed

class CodedUpdateException(@JvmField val code: String, message: String?) : Exception(message)
