// Stand-in for kotlinx-metadata's array argument visitor (flattened internals).
package unnamed;

public interface ArrayVisitor {
}
