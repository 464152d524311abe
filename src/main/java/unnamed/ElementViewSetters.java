/*
 * Declares view setters for an element: a node array, dynamic x, y, width and height, and a result
 * string.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface ElementViewSetters extends ViewSetters {
    void setNodes(View view, ReadableArray array);

    void setX(View view, Dynamic x);

    void setY(View view, Dynamic y);

    void setWidth(View view, Dynamic width);

    void setHeight(View view, Dynamic height);

    void setResult(View view, String result);
}
