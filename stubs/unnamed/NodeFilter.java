// Stand-in for AndroidSVG's CSS pseudo-class test (library internal, flattened name): says whether a node matches.
package unnamed;

public interface NodeFilter {
    boolean matches(TreeNode node);
}
