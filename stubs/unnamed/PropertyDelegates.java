// Stand-in for kotlin-stdlib's MapsKt.getOrImplicitDefault (a map-delegated property's value)
package unnamed;

import java.util.Map;

public final class PropertyDelegates {
  private PropertyDelegates() {}

  public static Object getValue(Map map, PropertyMeta property) {
    return map.get(property.name);
  }
}
