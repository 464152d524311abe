// Stand-in for the renderer's grouped content node (flattened): its children.
package unnamed;

public class ContentGroup extends DynamicNodeDto {
    public final Iterable children;

    public ContentGroup(Iterable children) {
        this.children = children;
    }
}
