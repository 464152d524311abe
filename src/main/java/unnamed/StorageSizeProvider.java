/*
 * Reports a storage size in bytes for a given Context.
 */
package unnamed;

import android.content.Context;

public interface StorageSizeProvider {
    long getSizeBytes(Context context);
}
