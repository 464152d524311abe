// Stand-in for React Native's ReactHost interface (React Native, not served).
package unnamed;

public interface ReactHostHandle {
}
