/*
 * Utilities for classifying bytes and for picking one size for an app widget from its options
 * Bundle, returned as a DpSize or null.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;

import java.util.Iterator;

public abstract class WidgetSizes {
    public static boolean isNotContinuationByte(final byte b) {
        // UTF-8 continuation bytes are 0x80 to 0xBF, which as signed Java bytes are -128 to -65,
        // so anything above -65 is not one.
        return b > -65;
    }

    /**
     * On Android S and later, the smallest-area entry of appWidgetSizes is used. Otherwise, or
     * when that list is missing or empty, the min width and height options are used. The result is
     * null when options is null or either minimum is not positive.
     */
    public static DpSize selectWidgetSize(AppWidgetManager manager, int widgetId) {
        Bundle options = manager.getAppWidgetOptions(widgetId);
        if (options == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Iterable sizes = options.getParcelableArrayList("appWidgetSizes");
            if (sizes != null) {
                // pick the size with the smallest area
                Iterator iterator = sizes.iterator();
                SizeF smallest;
                if (!iterator.hasNext()) {
                    smallest = null;
                } else {
                    smallest = (SizeF) iterator.next();
                    if (iterator.hasNext()) {
                        float smallestArea = smallest.getWidth() * smallest.getHeight();

                        do {
                            SizeF candidate = (SizeF) iterator.next();
                            float area = candidate.getWidth() * candidate.getHeight();
                            // The strict comparison keeps the earlier size on ties. With 100x200
                            // (area 20000) then 150x120 (18000), 150x120 wins.
                            if (Float.compare(smallestArea, area) > 0) {
                                smallest = candidate;
                                smallestArea = area;
                            }
                        } while (iterator.hasNext());
                    }
                }

                if (smallest != null) {
                    long packed = SizeEncoder.encode(smallest.getWidth(), smallest.getHeight());
                    return new DpSize(packed);
                }
            }
        }

        int minWidth = options.getInt("appWidgetMinWidth", 0);
        int minHeight = options.getInt("appWidgetMinHeight", 0);
        if (minWidth > 0 && minHeight > 0) {
            long packed = SizeEncoder.encode(minWidth, minHeight);
            return new DpSize(packed);
        } else {
            return null;
        }
    }
}
