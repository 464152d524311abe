/*
 * Shows a biometric prompt that authenticates with a given Signature. The outcome goes to a
 * SignatureVerifyCallback built from the same keys, result maps, promise and prompt inputs.
 * Because the work is a Runnable, the prompt is built on whatever thread runs the task. If
 * building or showing the prompt throws, the failure is logged and the promise is resolved with
 * the result map holding an error and the integrity checks, so the caller gets a map rather than a
 * rejection.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.concurrent.Executor;

public final class KeyIntegrityTask implements Runnable {
    public final Signature challenge;
    public final KeyStoreHelper logger;
    public final WritableMap result;
    public final WritableMap integrityChecks;
    public final Promise promise;
    public final FragmentActivity promptCallback;
    public final Executor promptExecutor;
    public final BiometricPrompt.PromptInfo promptInfo;
    public final PublicKey publicKey;
    public final PrivateKey privateKey;

    public KeyIntegrityTask(Signature challenge, KeyStoreHelper logger, WritableMap result, WritableMap integrityChecks, Promise promise, FragmentActivity promptCallback, Executor promptExecutor, BiometricPrompt.PromptInfo promptInfo, PublicKey publicKey, PrivateKey privateKey) {
        this.challenge = challenge;
        this.logger = logger;
        this.result = result;
        this.integrityChecks = integrityChecks;
        this.promise = promise;
        this.promptCallback = promptCallback;
        this.promptExecutor = promptExecutor;
        this.promptInfo = promptInfo;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public final void run() {
        try {
            // Wrapping the Signature in a CryptoObject ties it to the authentication, so a
            // successful prompt authorizes that Signature for the callback; the true flag is
            // passed through to SignatureVerifyCallback.
            new BiometricPrompt(this.promptCallback, this.promptExecutor, new SignatureVerifyCallback(this.logger, this.integrityChecks, this.promise, this.publicKey, this.result, true, this.privateKey, this.promptCallback, this.promptExecutor, this.promptInfo)).authenticate(this.promptInfo, new BiometricPrompt.CryptoObject(this.challenge));
        } catch (Exception e) {
            this.logger.log("validateKeyIntegrity failed to show biometric prompt: " + e.getMessage());
            this.result.putString("error", "Failed to show biometric prompt: " + e.getMessage());
            // The integrity checks map is attached under "integrityChecks" next to the error
            // before resolving.
            this.result.putMap("integrityChecks", this.integrityChecks);
            this.promise.resolve(this.result);
        }
    }
}
