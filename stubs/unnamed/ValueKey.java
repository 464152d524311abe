// Stand-in for library internals: a key that resolves a value from a pair.
package unnamed;

public interface ValueKey {
    Object resolve(ResolveContext context, Object first, Object second);
}
