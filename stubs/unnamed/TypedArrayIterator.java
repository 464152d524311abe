// Stand-in for expo-calendar internals: TypedArrayIterator.
package unnamed;

public class TypedArrayIterator {
    public TypedArrayIterator() {}
    public TypedArrayIterator(int p0, unnamed.EntryList p1) {}
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
