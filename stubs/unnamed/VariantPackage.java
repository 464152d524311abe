// Stand-in for a React Native library package chosen by variant (RN libraries, not served).
package unnamed;

public class VariantPackage implements HostPackage {
    public final int variant;

    public VariantPackage(int variant) {
        this.variant = variant;
    }
}
