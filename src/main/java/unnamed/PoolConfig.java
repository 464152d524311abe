/*
 * Assembles four pool settings, each a PoolSizes table paired with an instance from a static
 * factory, plus the policy name "legacy" and a 4194304 limit. The medium table is generated in a
 * loop, and the others are filled entry by entry. Tracer.a() brackets the whole construction.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.Objects;

public final class PoolConfig {
    public final PoolSizes smallCache;
    public final SuspendingMapper smallPool;
    public final PoolSizes mediumCache;
    public final NodeConverter mediumPool;
    public final PoolSizes largeCache;
    public final SuspendingMapper largePool;
    public final PoolSizes tinyCache;
    public final SuspendingMapper tinyPool;
    public final String policyName;
    public final int maxSize;

    public PoolConfig(WidgetUpdater widgetUpdater) {
        Tracer.a();
        this.smallCache = new PoolSizes(DefaultBucketSizes.a);
        SuspendingMapper suspendingMapper = SuspendingMapper.p();
        // Each factory result is checked so construction fails at once if a factory returns null.
        Objects.requireNonNull(suspendingMapper);
        this.smallPool = suspendingMapper;
        int bucketCount = DefaultBucketCount.a;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Doubling from 131072 up to 4194304 gives six keys (131072, 262144, 524288, 1048576,
        // 2097152, 4194304), each mapped to DefaultBucketCount.a.
        for (int i3 = 131072; i3 <= 4194304; i3 *= 2) {
            sparseIntArray.put(i3, bucketCount);
        }
        // The bounds given here match the loop's first and last keys.
        this.mediumCache = new PoolSizes(sparseIntArray, 131072, 4194304, bucketCount);
        NodeConverter nodeConverter = NodeConverter.w();
        Objects.requireNonNull(nodeConverter);
        this.mediumPool = nodeConverter;
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        // Keys double from 1024 to 131072 with value 5, then 262144 to 1048576 with value 2.
        sparseIntArray2.put(1024, 5);
        sparseIntArray2.put(2048, 5);
        sparseIntArray2.put(4096, 5);
        sparseIntArray2.put(8192, 5);
        sparseIntArray2.put(16384, 5);
        sparseIntArray2.put(32768, 5);
        sparseIntArray2.put(65536, 5);
        sparseIntArray2.put(131072, 5);
        sparseIntArray2.put(262144, 2);
        sparseIntArray2.put(524288, 2);
        sparseIntArray2.put(1048576, 2);
        this.largeCache = new PoolSizes(sparseIntArray2);
        SuspendingMapper suspendingMapper2 = SuspendingMapper.p();
        Objects.requireNonNull(suspendingMapper2);
        this.largePool = suspendingMapper2;
        SparseIntArray sparseIntArray3 = new SparseIntArray();
        // The tiny table has a single key, 16384, with value 5.
        sparseIntArray3.put(16384, 5);
        this.tinyCache = new PoolSizes(sparseIntArray3);
        SuspendingMapper suspendingMapper3 = SuspendingMapper.p();
        Objects.requireNonNull(suspendingMapper3);
        this.tinyPool = suspendingMapper3;
        this.policyName = "legacy";
        // Equals the top key of the medium table.
        this.maxSize = 4194304;
        Tracer.a();
    }
}
