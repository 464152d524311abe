/*
 * Converts the camera2 DynamicRangeProfiles long constants into CodecKey values using the
 * DynamicRangeConversions.profileRanges lookup. Both the supported profiles and the per-profile
 * request constraints come from the wrapped DynamicRangeProfiles and pass through convertProfiles,
 * which drops any constant the lookup has no entry for. getRequestConstraints first maps a
 * CodecKey back to a profile constant with findProfile, then asks the platform for that profile's
 * constraints.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraDynamicRangeProfiles implements DynamicRangeQuery {
    public final DynamicRangeProfiles dynamicRangeProfiles;

    public CameraDynamicRangeProfiles(DynamicRangeProfiles dynamicRangeProfiles) {
        this.dynamicRangeProfiles = dynamicRangeProfiles;
    }

    /**
     * Keeps only constants that have a CodecKey mapping; an unmapped one is skipped and, with
     * debug logging on, reported. Empty input returns the shared EmptySet; otherwise the result is
     * an unmodifiable LinkedHashSet in the input's iteration order.
     */
    public static Set convertProfiles(Set xCodecKeys) {
        if (xCodecKeys.isEmpty()) {
            return EmptySet.INSTANCE;
        }
        Set copy = new LinkedHashSet();
        for (Number number : (Set<Number>) xCodecKeys) {
            long longValue = number.longValue();
            CodecKey dynamicRange = (CodecKey) DynamicRangeConversions.profileRanges.get(longValue);

            if (dynamicRange == null && DebugLog.isDebugEnabled()) {
                Log.w("CXCP", "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            }
            if (dynamicRange != null) {
                copy.add(dynamicRange);
            }
        }
        Set xCodecKeys2 = Collections.unmodifiableSet(copy);
        xCodecKeys2.getClass();
        return xCodecKeys2;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        Set longByteTriple = this.dynamicRangeProfiles.getSupportedProfiles();
        longByteTriple.getClass();
        return CameraDynamicRangeProfiles.convertProfiles(longByteTriple);
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return this.dynamicRangeProfiles;
    }

    @Override
    public final Set getRequestConstraints(CodecKey xRange) {
        xRange.getClass();
        LinkedHashMap profileRanges = DynamicRangeConversions.profileRanges;
        Long dynProfile = DynamicRangeConversions.findProfile(xRange, this.dynamicRangeProfiles);
        // A CodecKey with no matching profile on this device is reported through
        // ErrorLogger.illegalArgument, and null is returned only if that call returns.
        if (dynProfile == null) {
            ErrorLogger.illegalArgument(xRange, "DynamicRange is not supported: ");
            return null;
        }
        Set set = this.dynamicRangeProfiles.getProfileCaptureRequestConstraints(dynProfile);
        set.getClass();
        return CameraDynamicRangeProfiles.convertProfiles(set);
    }
}
