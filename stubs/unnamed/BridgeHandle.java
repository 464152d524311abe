// Stand-in for a React Native bridge handle (React Native, not served).
package unnamed;

public class BridgeHandle {
}
