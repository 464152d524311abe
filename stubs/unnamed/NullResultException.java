// Stand-in for expo-modules-core internals: NullResultException.
package unnamed;

public class NullResultException extends RuntimeException {
}
