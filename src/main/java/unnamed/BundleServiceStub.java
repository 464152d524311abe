/*
 * Binder stub that serves BundleServiceInterface calls by transaction code. onTransact first
 * checks the caller's interface token for user-range codes. It then answers the descriptor query.
 * Codes 2 to 8 read their arguments from the Parcel in wire order; codes 4, 5 and 7 also write a
 * reply header. Any other code is passed to Binder's own handling, whose result is returned.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceStub extends Binder implements BundleServiceInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = BundleServiceInterface.DESCRIPTOR;
        // 1 through 0xffffff is the range Binder reserves for user transactions, so only those
        // codes must carry the interface token; system codes such as the descriptor query are not
        // checked.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(descriptor);
        }
        // Interface descriptor query
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // Stays true for every case handled here; only the default branch replaces it with
        // Binder's own answer.
        boolean value = true;
        switch (code) {
            case 2: {
                // Each case must read fields in exactly the order the proxy wrote them, since
                // Parcel reads are positional; here that is an int, then a typed Bundle.
                data.readInt();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                break;
            }
            case 3: {
                data.readString();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                break;
            }
            case 4: {
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                // Codes 4, 5 and 7 write a no-exception header into the reply; codes 2, 3, 6 and 8
                // write nothing to it.
                reply.writeNoException();
                break;
            }
            case 5: {
                data.readString();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                reply.writeNoException();
                break;
            }
            case 6: {
                data.readInt();
                ParcelReader.readTypedObject(data, Uri.CREATOR);
                data.readInt();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                break;
            }
            case 7: {
                data.readString();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                reply.writeNoException();
                // After the header, code 7 returns the int 0 as its result.
                reply.writeInt(0);
                break;
            }
            case 8: {
                data.readInt();
                data.readInt();
                ParcelReader.readTypedObject(data, Bundle.CREATOR);
                break;
            }
            default: {
                // Unknown codes fall through to Binder.onTransact, which handles its own system
                // codes and returns false for the rest.
                value = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        return value;
    }
}
