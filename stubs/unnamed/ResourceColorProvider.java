// Stand-in for Glance's androidx.glance.unit.ResourceColorProvider (Glance is not on the core build's class path): a color given by a resource id.
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements StorageSizeProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    /** The resource's color for the context's configuration, packed as Compose packs colors (ARGB in the high 32 bits). */
    @Override
    public long getSizeBytes(Context context) {
        return (context.getColor(resId) & 0xFFFFFFFFL) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceColorProvider && ((ResourceColorProvider) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return "ResourceColorProvider(resId=" + resId + ")";
    }
}
