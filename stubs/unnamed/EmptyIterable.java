// Stand-in for kotlin-reflect's Java type-enhancement internals: EmptyIterable.
package unnamed;

public class EmptyIterable implements java.lang.Iterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();
    public java.util.Iterator iterator() { return null; }
}
