/*
 * Setter contract for view properties coming from React Native: position and size arrive as
 * Dynamic values, values as a ReadableArray, and in1, result and type as strings.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface FilterPropsSetter extends ViewPropsSetter {
    void setX(View view, Dynamic x);

    void setY(View view, Dynamic y);
    void setWidth(View view, Dynamic width);
    void setHeight(View view, Dynamic height);
    void setIn1(View view, String value);
    void setValues(View view, ReadableArray values);
    void setResult(View view, String value);

    void setType(View view, String type);
}
