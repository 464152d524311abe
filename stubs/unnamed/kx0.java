// Stand-in for a flattened library type: a queued step that gives the runnable for an input.
package unnamed;

public interface kx0 {
    Runnable a(en5 input);
}
