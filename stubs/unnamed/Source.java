// Stand-in for library internals: Source (a stage's input end, held by CompositeHandler).
package unnamed;

public class Source {
}
