// Stand-in for library internals: an adapter callback made for its owner, whose kind selects the role it plays.
package unnamed;

public final class KindAdapterCallback implements AdapterCallback {
    public final int kind;
    public final Object owner;

    public KindAdapterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
