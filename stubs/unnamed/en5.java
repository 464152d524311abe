// Stand-in for a flattened library type: the input each queued kx0 step runs with.
package unnamed;

public class en5 {
}
