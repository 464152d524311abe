// Stand-in for a cache entry filter (flattened name, Fresco memory cache); no member of it is called.
package unnamed;

public interface MatchCondition {
}
