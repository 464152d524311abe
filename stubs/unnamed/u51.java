// Stands in for kotlin-reflect's ClassData (flattened name): a found class's metadata and its source.
package unnamed;

public class u51 {
}
