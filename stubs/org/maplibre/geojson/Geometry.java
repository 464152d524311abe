// Stand-in for maplibre-java's GeoJSON Geometry: a geometry that writes itself as GeoJSON text.
package org.maplibre.geojson;

public interface Geometry {
    String toJson();
}
