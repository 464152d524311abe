/*
 * Setter contract for SVG element properties on a View. Each method takes the target view and one
 * attribute value, as a String, int, float, boxed Integer, React Native Dynamic or ReadableArray.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgViewDelegate extends SvgViewBase {
    void setClipPath(View view, String str);

    void setClipRule(View view, int i);

    /**
     * A boxed Integer, so callers can pass null as well as a color value.
     */
    void setColor(View view, Integer num);

    void setDisplay(View view, String str);

    /**
     * Dynamic lets one prop arrive as different JavaScript value types, leaving the implementation
     * to inspect which type was sent.
     */
    void setFill(View view, Dynamic dynamic);

    void setFillOpacity(View view, float value);

    void setFillRule(View view, int i);

    void setFilter(View view, String str);

    void setFont(View view, Dynamic dynamic);

    void setFontSize(View view, Dynamic dynamic);

    void setFontWeight(View view, Dynamic dynamic);

    void setHeight(View view, Dynamic dynamic);

    void setMarkerEnd(View view, String str);

    void setMarkerMid(View view, String str);

    void setMarkerStart(View view, String str);

    void setMask(View view, String str);

    /**
     * The matrix arrives as a ReadableArray of values rather than as a parsed object.
     */
    void setMatrix(View view, ReadableArray readableArray);

    void setName(View view, String str);

    void setPointerEvents(View view, String str);

    /**
     * Takes an array of property names rather than a single value.
     */
    void setPropList(View view, ReadableArray readableArray);

    void setResponsible(View view, boolean value);

    void setStroke(View view, Dynamic dynamic);

    void setStrokeDasharray(View view, Dynamic dynamic);

    void setStrokeDashoffset(View view, float value);

    void setStrokeLinecap(View view, int i);

    void setStrokeLinejoin(View view, int i);

    void setStrokeMiterlimit(View view, float value);

    void setStrokeOpacity(View view, float value);

    void setStrokeWidth(View view, Dynamic dynamic);

    void setVectorEffect(View view, int i);

    void setWidth(View view, Dynamic dynamic);

    void setX(View view, Dynamic dynamic);

    void setY(View view, Dynamic dynamic);
}
