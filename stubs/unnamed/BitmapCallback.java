// Stand-in for an image library's bitmap callback.
package unnamed;

public interface BitmapCallback {
    void invoke(Object bitmap);
}
