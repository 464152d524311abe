// Stand-in for a Compose animation spec lambda (flattened); kind selects the spec.
package unnamed;

public final class SpecSelector {
    public final int kind;

    public SpecSelector(int kind) {
        this.kind = kind;
    }
}
