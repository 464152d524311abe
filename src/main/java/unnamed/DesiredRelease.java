/*
 * Immutable value naming which release and bundle should be in use, with its source kind, update
 * status and whether the update is forced. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class DesiredRelease {
    public final BundleSource kind;
    public final String releaseId;
    public final String bundleId;
    public final CatalogRelease release;
    public final UpdateStatus status;
    public final boolean shouldForceUpdate;

    public DesiredRelease(BundleSource kind, String releaseId, String bundleId, CatalogRelease release, UpdateStatus status, boolean shouldForceUpdate) {
        this.kind = kind;
        this.releaseId = releaseId;
        this.bundleId = bundleId;
        this.release = release;
        this.status = status;
        this.shouldForceUpdate = shouldForceUpdate;
    }

    /**
     * kind and status compare by reference; releaseId and release may be null on either side,
     * while bundleId is called directly and so must be non-null here.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DesiredRelease)) {
            return false;
        }
        DesiredRelease desiredRelease = (DesiredRelease)object;
        if (this.kind != desiredRelease.kind) {
            return false;
        }
        if (!SQLiteCodingKt.equalsNullable(this.releaseId, desiredRelease.releaseId)) {
            return false;
        }
        if (!this.bundleId.equals(desiredRelease.bundleId)) {
            return false;
        }
        if (!SQLiteCodingKt.equalsNullable(this.release, desiredRelease.release)) {
            return false;
        }
        if (this.status != desiredRelease.status) {
            return false;
        }
        return this.shouldForceUpdate == desiredRelease.shouldForceUpdate;
    }

    /**
     * Combines fields in the order equals checks them, multiplying by 31 between steps; a null
     * releaseId or release adds 0, while kind and status must be non-null.
     */
    @Override
    public int hashCode() {
        int kindHash = this.kind.hashCode();
        int multiplier = 31;
        int result = kindHash * 31;
        String id = this.releaseId;
        int idHash = id == null ? 0 : id.hashCode();
        int hash = HashCodes.mix((result + idHash) * 31, 31, this.bundleId);
        CatalogRelease releaseInfo = this.release;
        hash = (hash + (releaseInfo == null ? 0 : releaseInfo.hashCode())) * multiplier;
        hash = (hash + this.status.hashCode()) * multiplier;
        // The boolean is added last with no further multiply.
        hash = hash + Boolean.hashCode(this.shouldForceUpdate);
        return hash;
    }

    @Override
    public String toString() {
        return "DesiredRelease(kind=" + this.kind + ", releaseId=" + this.releaseId + ", bundleId=" + this.bundleId + ", release=" + this.release + ", status=" + this.status + ", shouldForceUpdate=" + this.shouldForceUpdate + ")";
    }
}
