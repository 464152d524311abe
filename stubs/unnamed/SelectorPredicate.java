// Stand-in for AndroidSVG's CSS pseudo-class test in its selector form (library internal, flattened name): says whether a node matches.
package unnamed;

public interface SelectorPredicate {
    boolean matches(SelectorNode node);
}
