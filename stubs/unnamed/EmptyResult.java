// Stand-in for an empty result (datastore/library internals, flattened).
package unnamed;

public class EmptyResult {
}
