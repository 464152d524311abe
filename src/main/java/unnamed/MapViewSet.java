/*
 * A Set view of a backing map, where kind picks the map type: 0 is ArrayBackedMap, 1 OrderedMap, 2
 * SortedKeyMap, and 3 or any other value ComparableKeyMap. Elements are Map.Entry objects. For
 * kinds 1 to 3, add, contains and remove become key lookups, inserts and removals on the map, so
 * set and map stay in step. For kind 0 only iteration and size are specialized; other operations
 * fall back to AbstractSet, which works through the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {

    /**
     * Every cast in this class assumes kind matches the map's real type; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Map backing;

    public MapViewSet(int kind, Map backing) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public boolean add(Object object) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                // An entry whose key already maps to an equal value returns false. Any other entry
                // goes to insert and returns true.
                if (!this.contains(entry)) {
                    ((OrderedMap) this.backing).insert((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                if (!this.contains(entry)) {
                    ((SortedKeyMap) this.backing).insert((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) object;
                if (!this.contains(entry)) {
                    ((ComparableKeyMap) this.backing).insert((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
        }
        // Kind 0 and unknown kinds use AbstractSet.add, which throws
        // UnsupportedOperationException.
        return super.add(object);
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((OrderedMap) this.backing).clear();
                return;
            case 2:
                ((SortedKeyMap) this.backing).clear();
                return;
            case 3:
                ((ComparableKeyMap) this.backing).clear();
                return;
        }
        // AbstractSet.clear removes the elements one at a time through the iterator.
        super.clear();
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                // Matches on value as well as key. With map {a=1}, entry (a,1) is contained, (a,2)
                // is not, and (b,null) is not because b is absent.
                Object mapped = ((OrderedMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                // A missing key reads as null, so a null value counts as contained only when the
                // key is present.
                if (mapped == value) return mapped != null || this.backing.containsKey(entry.getKey());
                if (mapped == null) return false;
                if (mapped.equals(value)) return true;
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                Object mapped = ((SortedKeyMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                if (mapped == value) return mapped != null || this.backing.containsKey(entry.getKey());
                if (mapped == null) return false;
                if (mapped.equals(value)) return true;
                return false;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) object;
                Object mapped = ((ComparableKeyMap) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                if (mapped == value) return mapped != null || this.backing.containsKey(entry.getKey());
                if (mapped == null) return false;
                if (mapped.equals(value)) return true;
                return false;
            }
        }
        // Kind 0 falls back to a linear scan of the iterator.
        return super.contains(object);
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 has its own iterator. The other kinds share EntryIterator, which is told
                // the map type by the second argument: 0, 1 or 2.
                return new ArrayBackedMapIterator((ArrayBackedMap) this.backing);
            case 1:
                return new EntryIterator((OrderedMap) this.backing, 0);
            case 2:
                return new EntryIterator((SortedKeyMap) this.backing, 1);
        }
        return new EntryIterator((ComparableKeyMap) this.backing, 2);
    }

    @Override
    public boolean remove(Object object) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                // The whole entry must match before the key is removed, so removing (a,2) from
                // {a=1} changes nothing and returns false.
                if (this.contains(entry)) {
                    ((OrderedMap) this.backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                if (this.contains(entry)) {
                    ((SortedKeyMap) this.backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) object;
                if (this.contains(entry)) {
                    ((ComparableKeyMap) this.backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
        }
        return super.remove(object);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // ArrayBackedMap's size is read from its count field, not from size().
                return ((ArrayBackedMap) this.backing).count;
            case 1:
                return ((OrderedMap) this.backing).size();
            case 2:
                return ((SortedKeyMap) this.backing).size();
        }
        // Every kind other than 0, 1 or 2 is sized as ComparableKeyMap, the same default iterator
        // uses.
        return ((ComparableKeyMap) this.backing).size();
    }
}
