/*
 * Value holder for a list of all outputs, a deferred map, an optional postview output and an
 * output-to-surface map, with equals, hashCode and toString over all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    public final ArrayList all;
    public final LinkedHashMap deferred;
    public final OutputConfig postviewOutput;
    public final LinkedHashMap outputSurfaceMap;

    /**
     * The collections are stored as passed, not copied, so later changes to them also change the
     * results of equals and hashCode.
     */
    public OutputConfigurations(ArrayList arrayList, LinkedHashMap linkedHashMap, OutputConfig outputConfig, LinkedHashMap linkedHashMap2) {
        this.all = arrayList;
        this.deferred = linkedHashMap;
        this.postviewOutput = outputConfig;
        this.outputSurfaceMap = linkedHashMap2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OutputConfigurations) {
                OutputConfigurations that = (OutputConfigurations) other;
                // postviewOutput may be null and is compared null-safely; list order matters for
                // all, while map insertion order does not affect the two map comparisons.
                if (this.all.equals(that.all) && this.deferred.equals(that.deferred) && PathUtilsKt.equalsNullable(this.postviewOutput, that.postviewOutput) && this.outputSurfaceMap.equals(that.outputSurfaceMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.deferred.hashCode() + (this.all.hashCode() * 31)) * 31;
        OutputConfig postview = this.postviewOutput;
        // Equivalent to ((all*31 + deferred)*31 + postview)*31 + outputSurfaceMap, with a null
        // postview counting as 0 and int overflow wrapping.
        return this.outputSurfaceMap.hashCode() + ((hashCode + (postview == null ? 0 : postview.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputConfigurations(all=");
        sb.append(this.all);
        sb.append(", deferred=");
        sb.append(this.deferred);
        sb.append(", postviewOutput=");
        sb.append(this.postviewOutput);
        sb.append(", outputSurfaceMap=");
        sb.append(this.outputSurfaceMap);
        sb.append(")");
        return sb.toString();
    }
}
