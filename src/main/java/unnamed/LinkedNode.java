/*
 * Mutable doubly linked node holding a hash, key, value and size.
 */
package unnamed;

public final class LinkedNode {
    public int hash;
    public Key key;
    public Value value;
    public LinkedNode previous;
    public LinkedNode next;
    public int size;
}
