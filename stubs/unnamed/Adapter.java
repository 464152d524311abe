// Stand-in for a Tink parser/serializer lambda (flattened): kind selects the conversion.
package unnamed;

public final class Adapter {
    public final int kind;

    public Adapter(int kind) {
        this.kind = kind;
    }
}
