// Stand-in for a text matcher's match callback (flattened name); no member of it is called.
package unnamed;

public interface MatchCallback {
}
