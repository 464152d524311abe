// Stand-in for hot-updater's update error factory (React Native library, not served): errors for invalid request fields.
package unnamed

object ErrorFactory {
  /** Field [name] of a request from [sourceType] has the invalid [value]. */
  @JvmStatic
  fun invalidField(name: String, value: String?, sourceType: SourceType): ErrorCodes =
    ErrorCodes(
      code = "INVALID_FIELD",
      message = "Invalid '$name': $value",
      domain = ErrorCode2.of(domain = ErrorCodes.DEFAULT, sourceType = sourceType),
    )
}
