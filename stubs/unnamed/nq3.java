// Stand-in for expo-location's geocoding request (expo-* npm module, not served; flattened name): by address (lq3) or by coordinates (mq3).
package unnamed;

public abstract class nq3 {
}
