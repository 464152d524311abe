// Stand-in for a flattened library type: a second dependency provider handed to gr2.
package unnamed;

public interface zq2 {
}
