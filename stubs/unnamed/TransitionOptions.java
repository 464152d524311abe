// Stand-in for androidx.fragment's options passed when a transition is run (flattened).
package unnamed;

public class TransitionOptions {
}
