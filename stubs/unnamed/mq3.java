// Stand-in for expo-location's reverse geocoding request by coordinates (expo-* npm module, not served; flattened name).
package unnamed;

import expo.modules.location.next.Coordinates;

public class mq3 extends nq3 {
    public final Coordinates a;

    public mq3(Coordinates coordinates) {
        this.a = coordinates;
    }
}
