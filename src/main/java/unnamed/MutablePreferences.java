/*
 * A preference map that can be frozen: while the AtomicFlag holds true, remove and put throw. Byte
 * arrays are copied when stored and when returned, and sets are stored as unmodifiable copies, so
 * no caller reference can change a stored value. toImmutable and toMutable both snapshot through
 * toMap into a new instance, frozen or not. equals and hashCode compare byte arrays by content, so
 * two separate arrays with the same bytes count as equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class MutablePreferences extends PreferenceEditor {
    public final LinkedHashMap values;
    public final AtomicFlag storage;
    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }
    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.values = linkedHashMap;
        this.storage = new AtomicFlag(z);
    }

    public final Map toMap() {
        Map unmodifiableMap;
        Iterable iterable = (Iterable) this.values.entrySet();
        // Capacity comes from the entry count, with a floor of 16.
        int a = MapUtils2.mapCapacity(ArrayHelper.collectionSizeOrDefault(iterable, 10));
        if (a < 16) {
            a = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(a);
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
                unmodifiableMap.getClass();
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // Only byte arrays are copied; other values, including stored sets, are shared with
            // the snapshot.
            Pair pair = value instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return unmodifiableMap;
    }

    public final void checkMutationAllowed() {
        if (((AtomicBoolean) this.storage.flag).get()) {
            Errors.throwIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(PreferenceKey key) {
        key.getClass();
        Object obj = this.values.get(key);
        // Returns null for a missing key, and a fresh copy when the value is a byte array.
        return obj instanceof byte[] ? Arrays.copyOf((byte[]) obj, ((byte[]) obj).length) : obj;
    }

    public final void remove(PreferenceKey key) {
        key.getClass();
        checkMutationAllowed();
        this.values.remove(key);
    }

    /**
     * Goes through put, so setting null removes the key.
     */
    public final void set(PreferenceKey key, Object obj) {
        key.getClass();
        put(key, obj);
    }

    /**
     * The same map means equal; a different size means not equal. Otherwise each entry must be
     * found in the other map with an equal value, byte arrays compared with Arrays.equals. The
     * frozen flag is not compared.
     */
    public final boolean equals(Object obj) {
        boolean z;
        boolean equalsNullable;
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((MutablePreferences) obj).values;
        LinkedHashMap linkedHashMap2 = this.values;
        if (linkedHashMap != linkedHashMap2) {
            if (linkedHashMap.size() != linkedHashMap2.size()) {
                return false;
            }
            if (!linkedHashMap.isEmpty()) {
                Iterator it = linkedHashMap.entrySet().iterator();
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    Object obj2 = linkedHashMap2.get(entry.getKey());
                    if (obj2 != null) {
                        Object value = entry.getValue();
                        if (value instanceof byte[]) {
                            if ((obj2 instanceof byte[]) && Arrays.equals((byte[]) value, (byte[]) obj2)) {
                                z = true;
                                continue;
                            } else {
                                z = false;
                                continue;
                            }
                        } else {
                            equalsNullable = EqualityUtils.equalsNullable(value, obj2);
                        }
                    } else {
                        equalsNullable = false;
                    }
                    z = equalsNullable;
                    continue;
                } while (z);
                return false;
            }
        }
        return true;
    }

    /**
     * Sums only the value hashes, with keys left out, so the result does not depend on entry
     * order; byte arrays hash by content, consistent with equals.
     */
    public final int hashCode() {
        int hashCode;
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashCode = Arrays.hashCode((byte[]) value);
            } else {
                hashCode = value.hashCode();
            }
            i += hashCode;
        }
        return i;
    }

    public final void put(PreferenceKey key, Object obj) {
        Object set;
        key.getClass();
        checkMutationAllowed();
        // Null is treated as a removal, so no null value is ever stored.
        if (obj == null) {
            remove(key);
            return;
        }
        boolean z = obj instanceof Set;
        LinkedHashMap linkedHashMap = this.values;
        if (z) {
            Set copy = CollectionJoiner.toSet((Iterable) ((Set) obj));
            set = Collections.unmodifiableSet(copy);
            set.getClass();
        } else {
            if (obj instanceof byte[]) {
                // The array copy is stored directly, which is why this branch returns early.
                linkedHashMap.put(key, Arrays.copyOf((byte[]) obj, ((byte[]) obj).length));
                return;
            }
            set = obj;
        }
        linkedHashMap.put(key, set);
    }

    public final MutablePreferences toImmutable() {
        Map map = toMap();
        return new MutablePreferences(new LinkedHashMap(map), true);
    }

    public final String toString() {
        // Entries are joined by a comma and newline between braces on their own lines.
        return CollectionJoiner.joinToString((Iterable) this.values.entrySet(), ",\n", "{\n", "\n}", SharedLambdas.ENTRY_TO_STRING, 24);
    }

    public final MutablePreferences toMutable() {
        Map map = toMap();
        return new MutablePreferences(new LinkedHashMap(map), false);
    }
}
