// Stand-in for an AIDL callback interface of Bundle-carrying calls (flattened): its binder descriptor.
package unnamed;

import android.os.IInterface;

public interface BundleServiceInterface extends IInterface {
    /** The interface token; AIDL names it after the interface. */
    String DESCRIPTOR = BundleServiceInterface.class.getName();
}
