/*
 * Wraps a node list as a value whose equality, hash and text form all come from the list's
 * contents.
 */
package unnamed;

import java.util.List;

/** A list of nodes; items may hold nulls. */
public final class ListNode extends DynamicNodeDto {
    public final List items;

    public ListNode(List items) {
        // Dereferencing a null list here throws NullPointerException, so construction rejects
        // null.
        items.getClass();
        this.items = items;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ListNode && this.items.equals(((ListNode) obj).items));
    }

    @Override
    public final String toString() {
        return "Array(items=" + this.items + ")";
    }
}
