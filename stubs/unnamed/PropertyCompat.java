// Stand-in for androidx.transition's view property (flattened name): a named property of the given value type.
package unnamed;

public final class PropertyCompat {
    public final int kind;
    public final Class<?> type;
    public final String name;

    public PropertyCompat(int kind, Class<?> type, String name) {
        this.kind = kind;
        this.type = type;
        this.name = name;
    }
}
