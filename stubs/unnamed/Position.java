// Stand-in for a position of a layout library (flattened internals).
package unnamed;

public class Position {
}
