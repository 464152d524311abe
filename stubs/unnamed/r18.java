// Stand-in for Play services' API call result (flattened obfuscated name): a() gives the call's status.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface r18 {
    Status a();
}
