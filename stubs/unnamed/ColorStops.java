// Stand-in for a gradient's color stop resolution: stops without a position are spread evenly
package unnamed;

import java.util.ArrayList;

public final class ColorStops {
  private ColorStops() {}

  public static ArrayList resolve(ArrayList stops, float gradientLength) {
    ArrayList resolved = new ArrayList();
    int count = stops.size();
    for (int i = 0; i < count; i++) {
      ColorStop stop = (ColorStop) stops.get(i);
      Float position = stop.position != null ? stop.position : (count == 1 ? 0f : (float) i / (count - 1));
      resolved.add(new ColorStop(stop.color, position));
    }
    return resolved;
  }
}
