// Stand-in for a string concatenation helper (flattened internals): an int after its prefix.
package unnamed;

public final class IntConcat {
    private IntConcat() {
    }

    public static String ofInt(int value, String prefix) {
        return prefix + value;
    }
}
