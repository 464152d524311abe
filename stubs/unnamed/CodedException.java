// Stand-in for expo-application's coded install-referrer exceptions (expo-modules-core CodedException)
package unnamed;

public class CodedException extends expo.modules.kotlin.exception.CodedException {
  public CodedException(String code, String message, Throwable cause) {
    super(code, message, cause);
  }

  /** Kind 3: the install referrer service is not available. */
  public CodedException(int kind) {
    super("ERR_APPLICATION_INSTALL_REFERRER_UNAVAILABLE", "The current Play Store app doesn't provide the installation referrer API, or the Play Store may not be present.", null);
  }
}
