/*
 * Holds a set of dynamic ranges and a map from quality to size in final fields, with value
 * equality over both; the no-argument constructor starts with an empty set and an empty map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class ValidatedData {
    public final Set dynamicRanges;

    public final Map qualityToSizeMap;

    public ValidatedData(Set dynamicRanges, Map qualityToSizeMap) {
        this.dynamicRanges = dynamicRanges;
        this.qualityToSizeMap = qualityToSizeMap;
    }

    public ValidatedData() {
        this(EmptySet.INSTANCE, EmptyMap.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof ValidatedData) {
            ValidatedData data = (ValidatedData) o;
            if (!EqualityUtils.equalsNullable(this.dynamicRanges, data.dynamicRanges)) return false;
            else return EqualityUtils.equalsNullable(this.qualityToSizeMap, data.qualityToSizeMap);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 × set hash + map hash, built from the same two fields that equals
        // compares, so equal objects hash alike.
        int result = this.dynamicRanges.hashCode();
        result = result * 31 + this.qualityToSizeMap.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ValidatedData(dynamicRanges=" + this.dynamicRanges + ", qualityToSizeMap=" + this.qualityToSizeMap + ")";
    }
}
