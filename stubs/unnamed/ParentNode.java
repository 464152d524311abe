// Stand-in for AndroidSVG's element container (library internal, flattened name): an element that holds child elements.
package unnamed;

import java.util.List;

public interface ParentNode {
    List children();

    List getChildren();
}
