/*
 * Coded error ERR_ALREADY_IN_PROGRESS with no cause, signalling that a phone number hint request
 * is already running.
 */
package expo.modules.phonenumberhint

import expo.modules.kotlin.exception.CodedException

internal class AlreadyInProgressException : CodedException(
  code = "ERR_ALREADY_IN_PROGRESS",
  message = "Phone number hint request already in progress. Await the current request first.",
  cause = null
)
