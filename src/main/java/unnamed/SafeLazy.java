/*
 * Computes a value on first use, at most once across threads, through double-checked locking on a
 * volatile field that holds a sentinel until the value is set.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Factory initializer;
    public final Object lock;

    public SafeLazy(Factory factory) {
        factory.getClass();
        this.initializer = factory;
        this._value = MetroUrlResolver.UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this._value != MetroUrlResolver.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        MetroUrlResolver uninitialized = MetroUrlResolver.UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            // Reads again under the lock because another thread may have stored the value after
            // the unlocked check.
            result = this._value;
            if (result == uninitialized) {
                Factory factory = this.initializer;
                factory.getClass();
                result = factory.invoke();
                this._value = result;
                // Dropping the factory lets it be garbage collected; if invoke throws, neither
                // field changes and the next call tries again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Does not trigger initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
