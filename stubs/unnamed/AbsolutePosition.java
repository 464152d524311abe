// Stand-in for an absolute position (flattened internals).
package unnamed;

public class AbsolutePosition extends Position {
}
