// Stand-in for an image loader's size callback (flattened name): told the target's size once it is known.
package unnamed;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}
