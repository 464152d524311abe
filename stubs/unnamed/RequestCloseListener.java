// Stand-in for React Native's modal close-request listener (flattened name).
package unnamed;

public interface RequestCloseListener {
}
