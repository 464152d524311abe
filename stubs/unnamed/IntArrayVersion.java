// Stand-in for a version made of int parts (kotlin-metadata BinaryVersion, flattened name): keeps the parts.
package unnamed;

public class IntArrayVersion {
    public final int[] parts;

    public IntArrayVersion(int[] parts) {
        this.parts = parts;
    }
}
