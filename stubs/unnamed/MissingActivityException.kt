// Stand-in for expo-modules-core's missing-activity exception (not served): a call that needs the current activity found none.
package unnamed

import expo.modules.kotlin.exception.CodedException

class MissingActivityException : CodedException("ERR_MISSING_ACTIVITY", "The current activity is not available", null)
