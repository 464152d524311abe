// Stand-in for AndroidSVG's element base as CSS selectors see it (library internal, flattened name): its parent and tag name.
package unnamed;

public abstract class SelectorNode {
    /** The containing element; null for the root. */
    public ParentNode parent;

    public abstract String getTypeName();
}
