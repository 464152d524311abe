// Stand-in for an array-argument visitor of the Kotlin metadata reader (flattened).
package unnamed;

public class Transformer {
}
