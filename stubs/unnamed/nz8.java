// Stand-in for a library state record under a flattened name: a is its ordinal position.
package unnamed;

public class nz8 {
    public final int a;

    public nz8(int a) {
        this.a = a;
    }
}
