/*
 * Wraps one int as a key. Equality compares only that value, and hashCode hashes it together with
 * two fixed false flags, so equal keys always hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class IntKey {
    public final int value;

    public IntKey(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof IntKey && this.value == ((IntKey) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.value, Boolean.FALSE, Boolean.FALSE });
    }
}
