// Stand-in for Compose runtime internals (a composition local): CompositionLocalKey.
package unnamed;

public interface CompositionLocalKey {
}
