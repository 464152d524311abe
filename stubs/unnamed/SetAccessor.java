// Stand-in for an SVG library's document-tree internals (flattened): a node with four string sets and a transform.
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public interface SetAccessor {
    Set getSet1();

    Set getSet2();

    Set getSet3();

    Set getSet4();

    void setSet1(HashSet set);

    void setSet2(HashSet set);

    void setSet3(HashSet set);

    void setSet4(HashSet set);

    void setMatrix(Matrix matrix);
}
