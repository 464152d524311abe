// Stand-in for a React Native library package chosen by variant (RN libraries, not served).
package unnamed;

public class MultiPackage implements HostPackage {
    public final int variant;

    public MultiPackage(int variant) {
        this.variant = variant;
    }
}
