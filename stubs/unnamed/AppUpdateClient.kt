// Stand-in for Play app-update's AppUpdateManager (library internals under a flattened name), answering as a device without the Play Store: no update service can be reached, so each request fails.
package unnamed

class AppUpdateClient {
  /** The update info request; it fails without the Play Store. */
  fun appUpdateInfo(): PlayTask = TaskFactory.forException(storeMissing())

  /** Completes a downloaded flexible update; it fails without the Play Store. */
  fun completeUpdate(): PlayTask = TaskFactory.forException(storeMissing())

  private fun storeMissing() = IllegalStateException("The Play Store app is either not installed or not the official version.")
}
