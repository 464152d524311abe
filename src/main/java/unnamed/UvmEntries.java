/*
 * Parcelable list of UvmEntry values that can be encoded as a JSON array and compared as an
 * unordered collection. equals checks containment both ways, so order and duplicates do not
 * matter. hashCode hashes a HashSet copy to agree with that. writeToParcel writes the list as
 * field 1 inside a block opened and closed through ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntries extends ParcelableBase {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new ParcelCreator(25);
    public final List entries;

    public UvmEntries(ArrayList arrayList) {
        this.entries = arrayList;
    }

    public final JSONArray toJson() {
        try {
            JSONArray jSONArray = new JSONArray();
            List list = this.entries;
            // A null list yields an empty JSON array rather than null.
            if (list == null) {
                return jSONArray;
            }
            // Each entry becomes its own nested JSONArray, stored at the same index as in the
            // list.
            for (int i = 0; i < list.size(); i++) {
                UvmEntry entry = (UvmEntry) list.get(i);
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.X);
                jSONArray2.put(entry.y);
                jSONArray2.put(entry.X);
                jSONArray.put(i, jSONArray2);
            }
            return jSONArray;
        } catch (JSONException e) {
            Failures.throwWrapped("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        List list = ((UvmEntries) obj).entries;
        List list2 = this.entries;
        // Two null lists are equal, and one null with one non-null is not. For example, [a, b, b]
        // equals [b, a], because each contains all elements of the other.
        return (list2 == null && list == null) || !(list2 == null || list == null || !list2.containsAll(list) || !list.containsAll(list2));
    }

    @Override
    public final int hashCode() {
        // Hashing a set copy drops order and duplicates, so lists that equals accepts, such as [a,
        // b, b] and [b, a], hash alike.
        return Arrays.hashCode(new Object[]{this.entries == null ? null : new HashSet(this.entries)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by n is passed back to o to close the block, so every field write
        // must sit between the two calls.
        int n = ParcelWriter.n(parcel, 20293);
        ParcelWriter.l(parcel, 1, this.entries);
        ParcelWriter.o(parcel, n);
    }
}
