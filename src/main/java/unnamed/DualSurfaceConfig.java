/*
 * Immutable value that groups a primary and a secondary processor surface edge with a list of
 * output configs and compares by all three. The constructor rejects null edges, and equals,
 * hashCode and toString read the same three fields in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class DualSurfaceConfig {

    public final ProcessorSurfaceEdge primarySurfaceEdge;
    public final ProcessorSurfaceEdge secondarySurfaceEdge;
    public final ArrayList outConfigs;

    /**
     * Both edges must be non-null. For either null edge, IndexErrorReporter.fail is called first,
     * and if it returns, throw null raises a NullPointerException. outConfigs is stored as passed
     * and is not copied.
     */
    public DualSurfaceConfig(ProcessorSurfaceEdge surfaceEdge, ProcessorSurfaceEdge secondarySurfaceEdge, ArrayList outConfigs) {
        if (surfaceEdge == null) {
            IndexErrorReporter.fail("Null primarySurfaceEdge");
            throw null;
        } else {
            this.primarySurfaceEdge = surfaceEdge;
            if (secondarySurfaceEdge == null) {
                IndexErrorReporter.fail("Null secondarySurfaceEdge");
                throw null;
            } else {
                this.secondarySurfaceEdge = secondarySurfaceEdge;
                this.outConfigs = outConfigs;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DualSurfaceConfig)) {
            return false;
        } else {
            DualSurfaceConfig config = (DualSurfaceConfig)obj;
            // Equality uses all three fields, which matches hashCode, so equal configs hash alike.
            return this.primarySurfaceEdge.equals(config.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(config.secondarySurfaceEdge) && this.outConfigs.equals(config.outConfigs);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, alternating XOR and multiplication by a constant, so swapping
        // primary and secondary usually changes the hash.
        return (((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003 ^ this.secondarySurfaceEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{primarySurfaceEdge=" + this.primarySurfaceEdge + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
