// Stand-in for a Compose composition local key (compose-runtime internals, flattened).
package unnamed;

public class NullableHolder {
    public final String name;

    public NullableHolder(String name) {
        this.name = name;
    }
}
