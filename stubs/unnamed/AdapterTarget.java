// Stand-in for a Tink parameters type that a registration binds (flattened).
package unnamed;

public final class AdapterTarget {
}
