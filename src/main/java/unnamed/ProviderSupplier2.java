/*
 * Factory whose invoke depends on kind: 0 wraps the source in a new ProviderInstance on each call,
 * and any other value resolves the source's value through ProviderUtils.resolveValue.
 */
package unnamed;

public final class ProviderSupplier2 implements Factory {
    public final int kind;
    public final ProviderSource source;

    public ProviderSupplier2(final ProviderSource source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Default is listed first, but Java matches case labels by value, so kind 0 still
            // reaches the case below.
            default: {
                return ProviderUtils.resolveValue(this.source.value);
            }
            case 0: {
                return new ProviderInstance(this.source);
            }
        }
    }
}
