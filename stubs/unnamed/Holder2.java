// Stand-in for a class-literal value of the Kotlin metadata reader (flattened).
package unnamed;

public class Holder2 {
}
