// Stands in for Kotlin's lazy(mode, initializer) (kotlin.LazyKt, copied under a flattened name).
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** A value computed once by initializer on first access; every mode computes it under a lock. */
    public static Lazy create(kotlin.LazyThreadSafetyMode mode, Object initializer) {
        return new Lazy() {
            private final Object lock = new Object();
            private boolean initialized;
            private Object value;

            @Override
            public Object getValue() {
                synchronized (lock) {
                    if (!initialized) {
                        value = initializer instanceof Factory ? ((Factory) initializer).invoke() : ((Function0) initializer).invoke();
                        initialized = true;
                    }
                    return value;
                }
            }

            @Override
            public boolean isInitialized() {
                synchronized (lock) {
                    return initialized;
                }
            }
        };
    }
}
