/*
 * Holds two stores, a camera graph state and a config, and computes two values on first use: a
 * Snapshot, and a map from SurfaceTerminationTask to Id. Each value comes from a LazyFactory that
 * is given this holder. mapToIds uses the map to turn tasks into a set of Ids.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

public final class LazySnapshotHolder {
    public final Store primary;
    public final CameraGraphState store;
    public final Config config;
    public final Store secondary;
    public final SafeLazy lazySnapshot;
    public final SafeLazy lazyIndexMap;

    public LazySnapshotHolder(Store primary, CameraGraphState store, Config config, Store secondary) {
        this.primary = primary;
        this.store = store;
        this.config = config;
        this.secondary = secondary;
        // The fields are assigned before the factories are made, so the factories, which receive
        // this, find them set whenever a lazy value is computed.
        LazyFactory snapshotFactory = new LazyFactory(this, 0);
        this.lazySnapshot = new SafeLazy(snapshotFactory);
        LazyFactory indexFactory = new LazyFactory(this, 1);
        this.lazyIndexMap = new SafeLazy(indexFactory);
    }

    public final Snapshot getSnapshot() {
        Object result = lazySnapshot.getValue();
        return (Snapshot) result;
    }

    public final LinkedHashSet mapToIds(Collection collection) {
        LinkedHashSet result = new LinkedHashSet();
        for (SurfaceTerminationTask surfaceTermination : (Collection<SurfaceTerminationTask>) collection) {
            // The map is built on the first lookup and reused afterwards. An empty collection
            // never builds it.
            Map map = (Map) lazyIndexMap.getValue();
            Id id = (Id) map.get(surfaceTermination);
            // Tasks without an Id are skipped. The LinkedHashSet keeps first-seen order and drops
            // duplicates as judged by Id.equals.
            if (id != null) {
                int value = id.value;
                Id key = new Id(value);
                result.add(key);
            }
        }
        return result;
    }
}
