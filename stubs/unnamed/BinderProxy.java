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

  /** A one-way call; a dead remote fails unchecked, as the callers expect. */
  public void sendRequest(Parcel data, int code) {
    try {
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    } finally {
      data.recycle();
    }
  }

  public void sendData(Parcel data, int code) {
    sendRequest(data, code);
  }

  /** A call that waits for the reply. */
  public Parcel callForReply(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    } finally {
      data.recycle();
    }
    return reply;
  }
}
