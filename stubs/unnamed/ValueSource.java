// Stand-in for a value source of a library pipeline (flattened).
package unnamed;

public class ValueSource {
}
