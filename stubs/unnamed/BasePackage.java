// Stand-in for React Native's main React package (React Native is the host, not served).
package unnamed;

public class BasePackage implements HostPackage {
}
