// Stands in for MapLibre's offline region error record, under the minified field names its observers read.
package org.maplibre.android.offline;

public class OfflineRegionError {
    /** The reason code. */
    public final String a;
    /** The message. */
    public final String b;

    public OfflineRegionError(String reason, String message) {
        this.a = reason;
        this.b = message;
    }
}
