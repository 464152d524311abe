// Stand-in for a flattened library type: a dependency provider handed to gr2.
package unnamed;

public interface zt3 {
}
