// Stand-in for ML Kit's barcode source (barcode-scanning internals, flattened): a scanned barcode's data as the Barcode reads it.
package unnamed;

import android.graphics.Point;

public interface BarcodeSource {
    /** Gets the source ready to be read. */
    void prepare();

    /** The barcode's corner points. */
    Point[] getPoints();
}
