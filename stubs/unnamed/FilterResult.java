// Stand-in for kotlin-reflect's TypeProjection (flattened name): a substituted type argument.
package unnamed;

public interface FilterResult {
}
