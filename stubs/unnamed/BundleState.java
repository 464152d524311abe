// Stand-in for the hot-updater library's stored bundle state (com.hotupdater, not served).
package unnamed;

public class BundleState {
}
