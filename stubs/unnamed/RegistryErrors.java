// Stand-in for Tink's registry error: a GeneralSecurityException naming the type
package unnamed;

import java.security.GeneralSecurityException;

public final class RegistryErrors {
  private RegistryErrors() {}

  public static void throwForType(Object type, String message) throws GeneralSecurityException {
    throw new GeneralSecurityException(message + type);
  }
}
