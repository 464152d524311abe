// Stand-in for React Native's virtual-view container state (React Native is the host, not served): only returned.
package unnamed;

public interface VirtualViewContainerState {
}
