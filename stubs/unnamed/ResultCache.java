// Stand-in for Fresco internals: ResultCache.
package unnamed;

public class ResultCache {
}
