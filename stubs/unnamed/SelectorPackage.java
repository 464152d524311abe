// Stand-in for a React Native library package chosen by variant (RN libraries, not served).
package unnamed;

public class SelectorPackage implements HostPackage {
    public final int variant;

    public SelectorPackage(int variant) {
        this.variant = variant;
    }
}
