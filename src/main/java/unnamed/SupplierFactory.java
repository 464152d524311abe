/*
 * Factory that holds no state beyond kind, which picks what invoke returns: a new LinkedHashMap,
 * Boolean.FALSE, Unit, a NodeCoordinator built with 3, a new EmptyState, or null. Shared instances
 * cover kinds 0 to 5.
 */
package unnamed;

import androidx.work.Worker;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class SupplierFactory extends BaseFactory implements Factory {
    public static final SupplierFactory MAP_FACTORY = new SupplierFactory(0, 0);
    public static final SupplierFactory FALSE_FACTORY = new SupplierFactory(0, 1);
    public static final SupplierFactory UNIT_FACTORY = new SupplierFactory(0, 2);
    public static final SupplierFactory STATE_FACTORY = new SupplierFactory(0, 3);
    public static final SupplierFactory EMPTY_STATE_FACTORY = new SupplierFactory(0, 4);
    public static final SupplierFactory NULL_FACTORY = new SupplierFactory(0, 5);
    // Selects what invoke() supplies; 6 is the failing Worker case
    public final int kind;

    /**
     * The worker is not stored. Kind 6 makes every invoke throw IllegalStateException.
     */
    public SupplierFactory(final Worker worker) {
        super(0);
        this.kind = 6;
    }

    public SupplierFactory(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 3 and 4 create a fresh object on each call, while 1, 2 and 5 return constants
        // or null. Any kind outside 0 to 5 reaches default and throws.
        switch (this.kind) {
            case 0: {
                return new LinkedHashMap<>();
            }
            case 1: {
                return Boolean.FALSE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return new NodeCoordinator(3);
            }
            case 4: {
                return new EmptyState();
            }
            case 5: {
                return null;
            }
            default: {
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
        }
    }
}
