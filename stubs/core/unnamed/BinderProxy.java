// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): a proxy over a remote binder that sends parcels
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** A parcel carrying the interface token. */
  public Parcel obtainRequest() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public Parcel obtainData() {
    return obtainRequest();
  }

  /** A one-way call. */
  public void sendRequest(Parcel data, int code) throws RemoteException {
    try {
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  public void sendData(Parcel data, int code) throws RemoteException {
    sendRequest(data, code);
  }

  /** A call that waits for the reply. */
  public Parcel callForReply(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
    }
    return reply;
  }
}
