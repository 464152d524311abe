// Stand-in for React Native / expo-modules-core internals: TextUnit.
package unnamed;

public class TextUnit {
    public TextUnit() {}
    public TextUnit(long p0) {}
}
