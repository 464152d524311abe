/*
 * Binder interface with callbacks for start and for a CallbackStatus result.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {

    void onStarted();

    void onResult(CallbackStatus result);

}
