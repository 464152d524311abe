// Stand-in for expo-calendar internals: AvailabilityItem.
package unnamed;

public interface AvailabilityItem {
    String name();
}
