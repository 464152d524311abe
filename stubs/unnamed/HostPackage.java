// Stand-in for React Native's ReactPackage (React Native is the host, not served): a package handed to the React host.
package unnamed;

public interface HostPackage {
}
