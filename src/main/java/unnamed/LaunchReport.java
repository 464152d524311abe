/*
 * Immutable record of one launch outcome: a status, the from and to release and bundle IDs, and
 * the update strategy. toJson writes it as an org.json JSONObject. equals, hashCode and toString
 * compare, hash and print all six fields in declaration order. equals and hashCode call methods on
 * status directly, so status must be non-null; the other five fields may be null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchReport {
    public final String status;
    public final String fromReleaseId;
    public final String fromBundleId;
    public final String toReleaseId;
    public final String toBundleId;
    public final String updateStrategy;

    public LaunchReport(String status, String fromReleaseId, String fromBundleId, String toReleaseId, String toBundleId, String updateStrategy) {
        this.status = status;
        this.fromReleaseId = fromReleaseId;
        this.fromBundleId = fromBundleId;
        this.toReleaseId = toReleaseId;
        this.toBundleId = toBundleId;
        this.updateStrategy = updateStrategy;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json =  new JSONObject();

        // status is put as is, and a null status leaves the key out, because put with a null value
        // removes the mapping.
        json.put("status", this.status);

        // Each optional field maps null to JSONObject.NULL so the key stays present, e.g.
        // {"fromReleaseId":null}, instead of disappearing as it would with a plain null.
        Object fromReleaseIdValue = this.fromReleaseId;
        if (fromReleaseIdValue == null) {
            json.put("fromReleaseId", JSONObject.NULL);
        } else {
            json.put("fromReleaseId", fromReleaseIdValue);
        }

        Object fromBundleIdValue = this.fromBundleId;
        if (fromBundleIdValue == null) {
            json.put("fromBundleId", JSONObject.NULL);
        } else {
            json.put("fromBundleId", fromBundleIdValue);
        }

        Object toReleaseIdValue = this.toReleaseId;
        if (toReleaseIdValue == null) {
            json.put("toReleaseId", JSONObject.NULL);
        } else {
            json.put("toReleaseId", toReleaseIdValue);
        }

        Object toBundleIdValue = this.toBundleId;
        if (toBundleIdValue == null) {
            json.put("toBundleId", JSONObject.NULL);
        } else {
            json.put("toBundleId", toBundleIdValue);
        }

        Object updateStrategyValue = this.updateStrategy;
        if (updateStrategyValue == null) {
            json.put("updateStrategy", JSONObject.NULL);
        } else {
            json.put("updateStrategy", updateStrategyValue);
        }

        return json;
    }

    /**
     * Accepts only LaunchReport instances and stops at the first difference. status is compared
     * with String.equals and the five optional fields with Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof LaunchReport)) return false;

        LaunchReport json = (LaunchReport) other;

        if (!this.status.equals(json.status)) return false;
        if (!Intrinsics.areEqual(this.fromReleaseId, json.fromReleaseId)) return false;
        if (!Intrinsics.areEqual(this.fromBundleId, json.fromBundleId)) return false;
        if (!Intrinsics.areEqual(this.toReleaseId, json.toReleaseId)) return false;
        if (!Intrinsics.areEqual(this.toBundleId, json.toBundleId)) return false;
        if (!Intrinsics.areEqual(this.updateStrategy, json.updateStrategy)) return false;

        return true;
    }

    /**
     * Folds the fields in declaration order as hash*31 + fieldHash, using 0 for a null optional
     * field, so reports that equals accepts hash alike. Example: with all five optional fields
     * null the result is status.hashCode() * 31^5, i.e. times 28629151, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int hash = this.status.hashCode();
        int hash0;

        String fromReleaseIdValue = this.fromReleaseId;
        if (fromReleaseIdValue != null) {
            hash0 = fromReleaseIdValue.hashCode();
        } else {
            hash0 = 0;
        }

        int hash1 = hash * 31 + hash0;
        String fromBundleIdValue = this.fromBundleId;
        int hash3;
        if (fromBundleIdValue != null) {
            hash3 = fromBundleIdValue.hashCode();
        } else {
            hash3 = 0;
        }

        int hash4 = hash1 * 31 + hash3;
        String toReleaseIdValue = this.toReleaseId;
        int hash5;
        if (toReleaseIdValue != null) {
            hash5 =  toReleaseIdValue.hashCode();
        } else {
            hash5 = 0;
        }

        int hash6 = hash4 * 31 + hash5;
        String toBundleIdValue = this.toBundleId;
        int hash7;
        if (toBundleIdValue != null) {
             hash7 = toBundleIdValue.hashCode();
        } else {
            hash7 = 0;
        }

        int hash8 = hash6 * 31 + hash7;
        String updateStrategyValue = this.updateStrategy;
        int hash9;
        if (updateStrategyValue != null) {
            hash9 = updateStrategyValue.hashCode();
        } else {
            hash9 = 0;
        }

        return hash8 * 31 + hash9;
    }

    /**
     * Produces LaunchReport(status=…, fromReleaseId=…, …, updateStrategy=…) in field order. The
     * last two fields go through StringBuilder.append, so a null there prints as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("LaunchReport(status=", this.status, ", fromReleaseId=", this.fromReleaseId, ", fromBundleId=");
        StringAppends.appendAll(sb, this.fromBundleId, ", toReleaseId=", this.toReleaseId, ", toBundleId=");
        sb.append(this.toBundleId);
        sb.append(", updateStrategy=");
        sb.append(this.updateStrategy);
        sb.append(")");
        return sb.toString();
    }
}
