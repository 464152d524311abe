// Stand-in for a library callback interface (flattened internals).
package unnamed;

public interface AdapterCallback {
}
