/*
 * Immutable record of one persisted selection with nine fields, of which kind, bundleId and
 * channel must be non-null. toJson and toMap give two serialized forms, and equals, hashCode and
 * toString each use every field.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistedSelection {
    public final String kind;
    public final String releaseId;
    public final String bundleId;
    public final String catalogId;
    public final String scopeKey;
    public final Long generation;
    public final String catalogHash;
    public final String channel;
    public final String selectionContextHash;

    public PersistedSelection(String kind, String releaseId, String bundleId, String catalogId, String scopeKey, Long generation, String catalogHash, String channel, String selectionContextHash) {
        // Only these three are checked; the rest may be null. A null here throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.kind = kind;
        this.releaseId = releaseId;
        this.bundleId = bundleId;
        this.catalogId = catalogId;
        this.scopeKey = scopeKey;
        this.generation = generation;
        this.catalogHash = catalogHash;
        this.channel = channel;
        this.selectionContextHash = selectionContextHash;
    }

    /**
     * Every key is written, with nulls stored as JSONObject.NULL, since putting a plain null into
     * an org.json object removes the key instead of storing it.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("kind", this.kind);
        Object str = this.releaseId;
        json.put("releaseId", str == null ? JSONObject.NULL : str);
        json.put("bundleId", this.bundleId);
        Object str2 = this.catalogId;
        json.put("catalogId", str2 == null ? JSONObject.NULL : str2);
        Object str3 = this.scopeKey;
        json.put("scopeKey", str3 == null ? JSONObject.NULL : str3);
        // generation stays a Long here, unlike in toMap.
        Object l = this.generation;
        json.put("generation", l == null ? JSONObject.NULL : l);
        Object str4 = this.catalogHash;
        json.put("catalogHash", str4 == null ? JSONObject.NULL : str4);
        json.put("channel", this.channel);
        Object str5 = this.selectionContextHash;
        json.put("selectionContextHash", str5 == null ? JSONObject.NULL : str5);
        return json;
    }

    /**
     * Null fields stay as null values. generation becomes a Double, which holds integers exactly
     * only up to 2^53, so 2^53 + 1 comes out as 2^53.
     */
    public final Map toMap() {
        Long l = this.generation;
        return LogUtils.mapOf(new Pair("kind", this.kind), new Pair("releaseId", this.releaseId), new Pair("bundleId", this.bundleId), new Pair("catalogId", this.catalogId), new Pair("scopeKey", this.scopeKey), new Pair("generation", l != null ? Double.valueOf(l.longValue()) : null), new Pair("catalogHash", this.catalogHash), new Pair("channel", this.channel), new Pair("selectionContextHash", this.selectionContextHash));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedSelection)) {
            return false;
        }
        PersistedSelection persistedSelection = (PersistedSelection) obj;
        // Fields are compared in declaration order with null-aware equality, returning false at
        // the first difference.
        if (!EqualityUtils.equalsNullable(this.kind, persistedSelection.kind)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.releaseId, persistedSelection.releaseId)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.bundleId, persistedSelection.bundleId)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.catalogId, persistedSelection.catalogId)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.scopeKey, persistedSelection.scopeKey)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.generation, persistedSelection.generation)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.catalogHash, persistedSelection.catalogHash)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.channel, persistedSelection.channel)) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.selectionContextHash, persistedSelection.selectionContextHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind is non-null by the constructor check, so it is hashed directly; each nullable field
        // adds 0 when null, and the running value is multiplied by 31 before the next field is
        // added.
        int hashCode = this.kind.hashCode() * 31;
        String str = this.releaseId;
        // bundleId and channel go through HashHelper.mixHash with the running value and 31 instead
        // of being hashed inline.
        int a = HashHelper.mixHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.bundleId);
        String str2 = this.catalogId;
        int hashCode2 = (a + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.scopeKey;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.generation;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.catalogHash;
        int a2 = HashHelper.mixHash((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.channel);
        String str5 = this.selectionContextHash;
        // The last field is added without a final multiply by 31.
        return a2 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // Builds text of the form PersistedSelection(kind=..., releaseId=..., ...) with the fields
        // in declaration order.
        StringBuilder p = HashHelper.startBuilder("PersistedSelection(kind=", this.kind, ", releaseId=", this.releaseId, ", bundleId=");
        TextAppender.appendFields(p, this.bundleId, ", catalogId=", this.catalogId, ", scopeKey=");
        p.append(this.scopeKey);
        p.append(", generation=");
        // generation is appended as an object, so a null value prints as null.
        p.append(this.generation);
        p.append(", catalogHash=");
        TextAppender.appendFields(p, this.catalogHash, ", channel=", this.channel, ", selectionContextHash=");
        return ClassBinder.finish(p, this.selectionContextHash, ")");
    }
}
