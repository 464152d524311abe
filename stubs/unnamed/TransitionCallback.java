// Stand-in for androidx.fragment's transition epicenter/progress callback type (flattened).
package unnamed;

public interface TransitionCallback {
}
