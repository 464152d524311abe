// Stand-in for expo-location's position-changed event record (expo-* npm module, not served): a location or an error.
package expo.modules.location.next;

public class PositionChangedEvent {
    public final Object location;
    public final PositionWatchError error;

    /** The Kotlin defaults constructor: bit 0 of mask leaves location out, bit 1 leaves error out. */
    public PositionChangedEvent(Object location, PositionWatchError error, int mask, Object marker) {
        this.location = (mask & 1) != 0 ? null : location;
        this.error = (mask & 2) != 0 ? null : error;
    }
}
