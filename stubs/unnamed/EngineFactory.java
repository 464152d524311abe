// Stand-in for Tink's EngineFactory wrapper: an engine by algorithm and optional provider
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.NoSuchPaddingException;

public interface EngineFactory {
  Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

  /** The engine from [provider], or from the default providers when it is null. */
  default Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
    return getInstance(algorithm, provider);
  }
}
