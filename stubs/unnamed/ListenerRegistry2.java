// Stand-in for kotlin stdlib / coroutines internals: ListenerRegistry2.
package unnamed;

public class ListenerRegistry2 {
    public Object hashes;
    public Object[] values = new Object[0];
    public int groupStart(int p0) { return 0; }
    public int indexOf(unnamed.ListenerItem p0) { return 0; }
    public int limit(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public int search(java.lang.Object p0, int p1) { return 0; }
    public int toValueIndex(int p0) { return 0; }
}
