// Stand-in for the hot-updater library's stored bundle state (com.hotupdater, not served).
package unnamed;

public class BundleState {
    public final Object stableBundleId;
    public final Object stagedBundleId;
    public final Object appVersion;
    public final Object channel;
    public final Object fingerprint;
    public final Object stagedAt;
    public final Object lastError;
    public final boolean hasStaged;
    public final boolean verified;
    /** The launch that is still being checked, cleared once the staged bundle has started. */
    public final Object pendingLaunch;
    public final Object rollbackBundleId;
    public final long updatedAt;

    public BundleState() {
        this(null, null, null, null, null, null, null, false, false, null, null, 0L);
    }

    public BundleState(Object stableBundleId, Object stagedBundleId, Object appVersion, Object channel,
            Object fingerprint, Object stagedAt, Object lastError, boolean hasStaged, boolean verified,
            Object pendingLaunch, Object rollbackBundleId, long updatedAt) {
        this.stableBundleId = stableBundleId;
        this.stagedBundleId = stagedBundleId;
        this.appVersion = appVersion;
        this.channel = channel;
        this.fingerprint = fingerprint;
        this.stagedAt = stagedAt;
        this.lastError = lastError;
        this.hasStaged = hasStaged;
        this.verified = verified;
        this.pendingLaunch = pendingLaunch;
        this.rollbackBundleId = rollbackBundleId;
        this.updatedAt = updatedAt;
    }

    /** A copy of state with the given values; each set bit of mask keeps state's value for that field instead. */
    public static BundleState copy$default(BundleState state, Object stableBundleId, Object stagedBundleId,
            Object appVersion, Object channel, Object fingerprint, Object stagedAt, Object lastError,
            boolean hasStaged, boolean verified, Object pendingLaunch, Object rollbackBundleId, long updatedAt,
            int mask) {
        return new BundleState(
                (mask & 1) != 0 ? state.stableBundleId : stableBundleId,
                (mask & 2) != 0 ? state.stagedBundleId : stagedBundleId,
                (mask & 4) != 0 ? state.appVersion : appVersion,
                (mask & 8) != 0 ? state.channel : channel,
                (mask & 16) != 0 ? state.fingerprint : fingerprint,
                (mask & 32) != 0 ? state.stagedAt : stagedAt,
                (mask & 64) != 0 ? state.lastError : lastError,
                (mask & 128) != 0 ? state.hasStaged : hasStaged,
                (mask & 256) != 0 ? state.verified : verified,
                (mask & 512) != 0 ? state.pendingLaunch : pendingLaunch,
                (mask & 1024) != 0 ? state.rollbackBundleId : rollbackBundleId,
                (mask & 2048) != 0 ? state.updatedAt : updatedAt);
    }
}
