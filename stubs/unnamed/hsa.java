// Stand-in for a firebase-encoders-proto field annotation (flattened obfuscated name): the field number it carries.
package unnamed;

public final class hsa {
    public final int tag;

    public hsa(int tag) {
        this.tag = tag;
    }
}
