// Stand-in for kotlin-reflect's member scope name filter (flattened name): NO_OP accepts every name.
package unnamed;

public final class NameVisitor {
    public static final NameVisitor NO_OP = new NameVisitor();

    private NameVisitor() {}

    public boolean invoke(KName name) {
        return true;
    }
}
