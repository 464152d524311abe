/*
 * Map entry node that is both a tree node (parent, left, right, height) and a link in a circular
 * doubly linked list (prev, next). The one-argument constructor makes a keyless header whose prev
 * and next point at itself, an empty ring. The five-argument constructor splices the new node
 * between the given neighbours. Equality and hashing follow the Map.Entry rules on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final boolean allowNullValue;
    public LinkedEntry left;
    public final Object key;
    public LinkedEntry next;
    public LinkedEntry parent;
    public LinkedEntry prev;
    public LinkedEntry right;
    public Object value;
    /**
     * Set to 1 for a new node; the header keeps 0.
     */
    public int height;

    public LinkedEntry(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.next = this;
        this.prev = this;
    }

    public LinkedEntry(boolean allowNullValue, LinkedEntry parent, Object key, LinkedEntry prev, LinkedEntry next) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // Both neighbours are relinked, so prev must be the node just before next for the ring to
        // stay consistent. For example, passing header.prev and header appends the node at the
        // end.
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object key = this.key;
        if (key == null ? entry.getKey() != null : !key.equals(entry.getKey())) {
            return false;
        }
        Object value = this.value;
        return value == null ? entry.getValue() == null : value.equals(entry.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, with 0 for null, so equal entries from other Map
     * implementations hash the same.
     */
    @Override
    public final int hashCode() {
        Object key = this.key;
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Null is refused only when the entry was built with allowNullValue false. Then
        // IndexErrorReporter.fail is called and the stored value stays unchanged.
        if (newValue == null && !this.allowNullValue) {
            IndexErrorReporter.fail("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
