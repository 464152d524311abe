// Stand-in for Compose animation's spec argument checks (flattened).
package unnamed;

public final class SpecChecks {
    private SpecChecks() {
    }

    public static void check(int kind, SpecEntry entry) {
        if (entry == null) {
            throw new IllegalArgumentException("spec must not be null");
        }
    }
}
