// Stand-in for maplibre-react-native's GeoJSON helpers (flattened name): a geometry in the form sent to JS.
package unnamed;

import org.maplibre.geojson.Geometry;

public final class GeometryConverter {
    private GeometryConverter() {}

    /** The geometry's GeoJSON text. */
    public static Object convert(Geometry geometry) {
        return geometry.toJson();
    }
}
