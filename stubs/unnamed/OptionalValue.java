// Stand-in for Guava's Optional base class (flattened name); no member of it is called.
package unnamed;

public abstract class OptionalValue {
}
