/*
 * BaseSpec subtype carrying one int size fixed at construction.
 */
package unnamed;

public final class SizeSpec extends BaseSpec {
    public final int size;

    public SizeSpec(int i) {
        this.size = i;
    }
}
