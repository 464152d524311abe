// Stand-in for Play services FIDO's UvmEntry (flattened fields): one user-verification method entry and its
// protection type.
package unnamed;

public final class UvmEntry {
    public final int X;
    public final int y;

    public UvmEntry(int method, int protectionType) {
        this.X = method;
        this.y = protectionType;
    }
}
