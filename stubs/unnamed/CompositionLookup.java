// Stand-in for Compose runtime tooling internals (flattened name): a lookup over a composer's slot table.
package unnamed;

public class CompositionLookup {
    public final Composer composer;

    public CompositionLookup(Composer composer) {
        this.composer = composer;
    }
}
