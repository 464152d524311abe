// Stand-in for kotlin-reflect's Java type-enhancement internals: EnhancementMarker.
package unnamed;

public class EnhancementMarker {
}
