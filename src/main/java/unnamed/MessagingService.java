/*
 * Binder interface that sends a message type and a Bundle payload with a callback, as either a
 * request or a result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MessagingService extends IInterface {
    void sendRequest(String messageType, Bundle payload, RequestCallback callback) throws RemoteException;

    void sendResult(String messageType, Bundle payload, ResultCallback callback) throws RemoteException;
}
