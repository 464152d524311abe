// Stand-in for the React Native biometric key module's prompt callback (RN library, not served): once the prompt
// unlocks the signature, it signs a fresh challenge, verifies it with the public key and resolves the promise with
// the checks.
package unnamed;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.concurrent.Executor;

public class SignatureVerifyCallback extends BiometricPrompt.AuthenticationCallback {
    private final KeyStoreHelper logger;
    private final WritableMap integrityChecks;
    private final Promise promise;
    private final PublicKey publicKey;
    private final WritableMap result;
    private final boolean checkIntegrity;

    public SignatureVerifyCallback(KeyStoreHelper logger, WritableMap integrityChecks, Promise promise,
            PublicKey publicKey, WritableMap result, boolean checkIntegrity, PrivateKey privateKey,
            FragmentActivity activity, Executor executor, BiometricPrompt.PromptInfo promptInfo) {
        this.logger = logger;
        this.integrityChecks = integrityChecks;
        this.promise = promise;
        this.publicKey = publicKey;
        this.result = result;
        this.checkIntegrity = checkIntegrity;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
        try {
            BiometricPrompt.CryptoObject crypto = authResult.getCryptoObject();
            Signature signer = crypto == null ? null : crypto.getSignature();
            if (signer == null) {
                throw new IllegalStateException("The prompt returned no signature");
            }
            byte[] challenge = new byte[32];
            new SecureRandom().nextBytes(challenge);
            signer.update(challenge);
            byte[] signed = signer.sign();
            Signature verifier = Signature.getInstance(signer.getAlgorithm());
            verifier.initVerify(publicKey);
            verifier.update(challenge);
            boolean valid = verifier.verify(signed);
            integrityChecks.putBoolean("signatureValid", valid);
            result.putBoolean("keyIntegrity", !checkIntegrity || valid);
        } catch (Exception e) {
            logger.log("validateKeyIntegrity failed to verify the signature: " + e.getMessage());
            result.putString("error", "Failed to verify the signature: " + e.getMessage());
        }
        result.putMap("integrityChecks", integrityChecks);
        promise.resolve(result);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        result.putString("error", String.valueOf(errString));
        result.putMap("integrityChecks", integrityChecks);
        promise.resolve(result);
    }
}
