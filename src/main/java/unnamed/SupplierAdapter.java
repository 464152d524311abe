package unnamed;

/**
 * Depending on its kind, wraps the source or asks the source for its value.
 */
public final class SupplierAdapter implements Factory {

    public final ValueSource source;
    public final int kind;

    public SupplierAdapter(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 wraps the source in a new view on every call. Any other kind calls compute()
            // on every call, without caching.
            case 0:
                return new ValueSourceView(this.source);
            default:
                return this.source.compute();
        }
    }
}
