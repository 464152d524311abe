/*
 * Adapts a Bundle-producing task to a ResultPromise. Success resolves the promise with the Bundle,
 * and any failure rejects it with a CodedError built from 12.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTaskCallback implements BundleReceiver, FailureListener {
    public final ResultPromise promise;

    public BundleTaskCallback(ResultPromise completer) {
        promise = completer;
    }

    @Override
    public void onSuccess(Bundle bundle) {
        promise.resolve(bundle);
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception's type and message are not passed on, so every failure rejects with the
        // same error.
        CodedError error = new CodedError(12);
        promise.reject(error);
    }
}
