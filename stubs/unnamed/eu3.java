// Stand-in for expo-image's cache key model (expo-* npm module, not served; flattened name): a is the key.
package unnamed;

public class eu3 {
    public final String a;

    public eu3(String key) {
        this.a = key;
    }

    @Override
    public String toString() {
        return a;
    }
}
