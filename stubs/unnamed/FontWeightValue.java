// Stand-in for Compose UI text internals (FontWeight): FontWeightValue.
package unnamed;

public class FontWeightValue {
    public java.lang.String value;
    public FontWeightValue() {}
    public FontWeightValue(int p0) {}
}
