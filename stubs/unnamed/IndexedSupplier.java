// Stand-in for the component runtime's provider lambda (flattened): kind picks what it provides from its source.
package unnamed;

public final class IndexedSupplier implements PlatformContextSupplier, PointSource, BarcodeSource {
    public final int kind;
    public final Object source;

    public IndexedSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        return source instanceof PlatformContextSupplier ? ((PlatformContextSupplier) source).get() : source;
    }

    /** Corner points of a scanned barcode (kind 16); the parcelled barcode carries none. */
    @Override
    public android.graphics.PointF pointAt(int position) {
        return null;
    }

    /** A parcelled barcode (kind 16) is read as it came; nothing to prepare. */
    @Override
    public void prepare() {
    }

    /** Corner points of a scanned barcode (kind 16); the parcelled barcode carries none. */
    @Override
    public android.graphics.Point[] getPoints() {
        return new android.graphics.Point[0];
    }
}
