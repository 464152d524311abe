// Stand-in for a metadata source paired with a value source (flattened).
package unnamed;

public class MetadataSource {
}
