// Stand-in for a flattened library type: a value stored in a ta4 under a key.
package unnamed;

public class ja4 {
}
