// Stand-in for the hot updater's release record (flattened): which bundle a release is and where it came from.
package unnamed;

public final class ReleaseRecord {
    public final String releaseId;
    public final String bundleId;
    public final Long generation;
    public final String catalogId;
    public final String scopeKey;
    public final String channel;

    public ReleaseRecord(String releaseId, String bundleId, Long generation, String catalogId, String scopeKey, String channel) {
        this.releaseId = releaseId;
        this.bundleId = bundleId;
        this.generation = generation;
        this.catalogId = catalogId;
        this.scopeKey = scopeKey;
        this.channel = channel;
    }
}
