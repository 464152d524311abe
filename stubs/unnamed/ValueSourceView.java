// Stand-in for expo-modules-core internals: a view over a ValueSource.
package unnamed;

public final class ValueSourceView {
    public final ValueSource source;

    public ValueSourceView(ValueSource source) {
        this.source = source;
    }
}
