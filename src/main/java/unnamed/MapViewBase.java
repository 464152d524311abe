/*
 * Lazily builds and caches a map view and an entry-set view over a backing map, and bases
 * equality, hashing and the text form on the map view. Both views need this object to be a
 * BackedMultimap and read its backingMap. The transient caches start empty and are rebuilt on
 * first use.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class MapViewBase {
  public transient EntrySetView entrySetCache;

  public transient AsMapView mapCache;

  public MapViewBase() {}

  /** Returns a lazily created map view over the backing map. */
  public final Map asMap() {
    AsMapView result = mapCache;
    if (result == null) {
      // The cast fails with ClassCastException for any subclass that is not a BackedMultimap, and
      // entrySet has the same requirement.
      BackedMultimap self = (BackedMultimap) this;
      return mapCache = new AsMapView(self, self.backingMap);
    }
    return result;
  }

  /** Returns a lazily created entry view over the backing map. */
  public final Set entrySet() {
    EntrySetView result = entrySetCache;
    if (result == null) {
      BackedMultimap self = (BackedMultimap) this;
      return entrySetCache = new EntrySetView(self, self.backingMap);
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof MapViewBase)) {
      return false;
    }
    MapViewBase other = (MapViewBase) object;
    // Two instances are equal when their map views are equal, so equality follows the backing
    // contents, not identity; hashCode and toString use the same view to stay consistent with it.
    return asMap().equals(other.asMap());
  }

  @Override
  public final int hashCode() {
    return ((AsMapView) asMap()).map.hashCode();
  }

  @Override
  public final String toString() {
    return ((AsMapView) asMap()).map.toString();
  }

  public MapViewBase(int i) {}
}
