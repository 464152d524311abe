// Stand-in for library internals: the context values are resolved in.
package unnamed;

public class ResolveContext {
}
