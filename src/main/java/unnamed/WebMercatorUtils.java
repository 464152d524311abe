/*
 * Web Mercator helpers for checking geographic bounds and converting a tile row to latitude.
 */
package unnamed;

public final class WebMercatorUtils {

    /**
     * Checks run in order and only the first failing one is logged; nothing is thrown, so callers
     * carry on even with invalid bounds.
     */
    public static void validateBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        if (Double.isNaN(latNorth) || Double.isNaN(latSouth)) {
            AppLogger.error("latitude must not be NaN");
        } else if (Double.isNaN(lonEast) || Double.isNaN(lonWest)) {
            AppLogger.error("longitude must not be NaN");
        } else if (Double.isInfinite(lonEast) || Double.isInfinite(lonWest)) {
            AppLogger.error("longitude must not be infinite");
        } else if ((latNorth > 90) || (latNorth < -90) || (latSouth > 90) || (latSouth < -90)) {
            AppLogger.error("latitude must be between -90 and 90");
        } else if (latNorth < latSouth) {
            AppLogger.error("latNorth cannot be less than latSouth");
        } else if (lonEast < lonWest) {
            AppLogger.error("lonEast cannot be less than lonWest");
        }
    }

    /**
     * Computes atan(sinh(pi - 2 pi y / 2^zoom)) for the tile row's top edge: zoom 1, y 1 gives 0
     * degrees, and zoom 0, y 0 gives about 85.05.
     */
    public static double tileToLatitude(int zoom, int y) {
        double n = Math.PI - (2.0 * Math.PI * y) / Math.pow(2.0, zoom);
        return Math.toDegrees(Math.atan(0.5 * (Math.exp(n) - Math.exp(-n))));
    }
}
