// Stand-in for Tink's EngineFactory strategy (a cipher by algorithm name)
package unnamed;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface CryptoEngine {
  Object createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
