// Stand-in for a firebase-encoders-proto field annotation (flattened name): the field number it carries.
package unnamed;

public final class OrdinalOption {
    public final int kind;

    public OrdinalOption(int kind) {
        this.kind = kind;
    }
}
