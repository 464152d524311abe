/*
 * Server-side binder glue for a barcode-scanner creator. onTransact unpacks a code-1 call into a
 * wrapped object and a BarcodeRequest, passes them to the abstract newBarcodeScanner, and writes
 * back the resulting scanner's binder. asInterface works from the client side: it returns the
 * in-process implementation when there is one, or a BarcodeScannerProxy over a remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BarcodeScannerStub extends ParcelableStub implements IBarcodeScannerCreator {
    public BarcodeScannerStub(String s) {
        super(s);
    }

    public static IBarcodeScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        // When the binder lives in this process, the local object is returned as is and calls skip
        // parceling. Otherwise every call goes through the proxy.
        return queryLocalInterface instanceof IBarcodeScannerCreator ? (IBarcodeScannerCreator) queryLocalInterface : new BarcodeScannerProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled. Returning false tells the binder framework that the
        // code is unknown.
        if (code != 1) {
            return false;
        }
        ObjectWrapper asInterface = ObjectWrapperStub.asInterface(data.readStrongBinder());
        BarcodeRequest barcodeRequest = (BarcodeRequest) ParcelHelper.readParcelable(data, BarcodeRequest.CREATOR);
        ParcelHelper.enforceAllRead(data);
        IInterface newBarcodeScanner = newBarcodeScanner(asInterface, barcodeRequest);
        // The no-exception header is written before the result so that the client's reply reading
        // stays in step.
        reply.writeNoException();
        // A null scanner is sent as a null binder, not as an error.
        if (newBarcodeScanner == null) {
            reply.writeStrongBinder(null);
            return true;
        }
        reply.writeStrongBinder(newBarcodeScanner.asBinder());
        return true;
    }
}
