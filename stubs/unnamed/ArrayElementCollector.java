// Stand-in for kotlinx-metadata's array element collector (flattened internals).
package unnamed;

public class ArrayElementCollector implements ArrayVisitor {
    public final Object owner;
    public final int kind;

    public ArrayElementCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
