// Stand-in for a library's clearable marker (flattened internals).
package unnamed;

public interface Clearable {
}
