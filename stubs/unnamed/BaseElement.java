// Stand-in for AndroidSVG's graphics element base (library internal, flattened name): each element names its tag.
package unnamed;

public abstract class BaseElement {
    public abstract String getTypeName();
}
