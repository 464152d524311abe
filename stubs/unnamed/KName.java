// Stand-in for the Kotlin metadata reader's name value (kotlinx-metadata internals, flattened): a name string.
package unnamed;

public final class KName {
    private final String name;

    private KName(String name) {
        this.name = name;
    }

    public static KName of(String name) {
        return new KName(name);
    }

    public String getName() {
        return name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KName && ((KName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
