// Stand-in for a React Native library package (RN libraries, not served).
package unnamed;

public class AuxPackage implements HostPackage {
}
