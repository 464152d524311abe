/*
 * Runnable that creates a Signature for the given private key and starts an authentication prompt
 * bound to it. It passes the data, promise and helpers to SignatureVerifyCallback, and any failure
 * during setup resolves the React Native promise with a failure result instead of rejecting it.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.concurrent.Executor;

public final class SignatureSigningTask implements Runnable {

    public final PrivateKey privateKey;

    public final Executor executor;

    public final KeyStoreHelper keyStoreHelper;

    public final Promise promise;

    public final BiometricCallback biometricCallback;

    public final ActionHolder actionHolder;

    public final byte[] data;

    public final SignatureCallback callback;

    public SignatureSigningTask(PrivateKey privateKey, KeyStoreHelper keyStoreHelper, Promise promise, BiometricCallback biometricCallback, Executor executor, ActionHolder actionHolder, byte[] bArr, SignatureCallback signatureCallback) {
        this.privateKey = privateKey;
        this.keyStoreHelper = keyStoreHelper;
        this.promise = promise;
        this.biometricCallback = biometricCallback;
        this.executor = executor;
        this.actionHolder = actionHolder;
        this.data = bArr;
        this.callback = signatureCallback;
    }

    @Override
    public final void run() {
        PrivateKey privateKey = this.privateKey;
        KeyStoreHelper keyStoreHelper = this.keyStoreHelper;
        Promise promise = this.promise;
        BiometricCallback biometricCallback = this.biometricCallback;
        Executor executor = this.executor;
        ActionHolder actionHolder = this.actionHolder;
        byte[] data = this.data;
        SignatureCallback callback = this.callback;
        try {
            // The algorithm name comes from the key through AlgorithmNames, so the key's type
            // decides the signing scheme.
            Signature signature = Signature.getInstance(AlgorithmNames.algorithmFor(privateKey));
            // initSign must run before the signature is wrapped in SignatureCryptoObject, because
            // the prompt authorises this initialised instance.
            signature.initSign(privateKey);
            new AuthenticatorFlow(biometricCallback, executor, new SignatureVerifyCallback(keyStoreHelper, signature, data, false, promise, callback, privateKey, biometricCallback, executor, actionHolder)).start(actionHolder, new SignatureCryptoObject(signature));
        } catch (Exception e) {
            // Failures from getInstance, initSign or starting the prompt all end up here. The
            // promise is resolved rather than rejected, so JavaScript callers must inspect the
            // returned failure with code SIGNATURE_CREATION_FAILED; a null message becomes
            // "Unknown error".
            keyStoreHelper.logError("verifyKeySignature - Second prompt could not start: " + e.getMessage());
            String message = e.getMessage();
            promise.resolve(KeyStoreHelper.failure("Failed to generate signature: ".concat(message != null ? message : "Unknown error"), "SIGNATURE_CREATION_FAILED"));
        }
    }
}
