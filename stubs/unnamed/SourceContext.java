// Stand-in for a source context (library internals, flattened).
package unnamed;

public class SourceContext {
}
