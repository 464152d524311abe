// Stand-in for a flattened library class (obfuscated internals) that a constructor reference builds with no arguments.
package unnamed;

public final class SuppliedValue {
}
