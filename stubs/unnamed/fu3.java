// Stand-in for expo-image-picker's media file record as an image model (expo-* npm module, not served; flattened name): a is its URI.
package unnamed;

public class fu3 {
    public final String a;

    public fu3(String uri) {
        this.a = uri;
    }
}
