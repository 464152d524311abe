/*
 * Image target with a fixed width and height that are checked at construction. It holds the
 * request assigned to it and reports its size at once, while its lifecycle hooks do nothing.
 */
package unnamed;

public abstract class SizedTarget implements ImageTarget {
    public final int width;
    public final int height;
    public ImageRequest request;

    public SizedTarget(int width, int height) {
        // Invalid sizes are reported through Logger2.fail, and the constructor then throws, so no
        // instance is built with bad dimensions.
        if (!Dimensions.isValid(width, height)) {
            Logger2.fail(MathUtils.join("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", width, height, " and height: "));
            throw null;
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public void refresh() {}

    @Override
    public final void onDestroy() {}

    @Override
    public final void prepare() {}

    @Override
    public final void release() {}

    @Override
    public final void getSize(SizeCallback cb) {
        // The size is fixed from construction, so the callback runs at once and is never stored,
        // which is why removeSizeCallback has nothing to undo.
        cb.onSizeReady(this.width, this.height);
    }

    @Override
    public final void removeSizeCallback(SizeCallback cb) {}
}
