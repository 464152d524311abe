// Stand-in for Glance's androidx.glance.unit.ResourceColorProvider (Glance is not on the core build's class path): a color given by a resource id.
package unnamed;

public final class ResourceColorProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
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
