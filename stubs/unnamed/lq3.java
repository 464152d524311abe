// Stand-in for expo-location's geocoding request by address (expo-* npm module, not served; flattened name).
package unnamed;

public class lq3 extends nq3 {
    public final String a;

    public lq3(String address) {
        this.a = address;
    }
}
