// Stand-in for an annotation-argument value of the Kotlin metadata reader (flattened).
package unnamed;

public class Value {
}
