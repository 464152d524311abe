/*
 * Modes whose getNumber returns the fixed value given to each constant (0, 1 or 2), regardless of
 * declaration order.
 */
package unnamed;

public enum Mode implements NumberedEnum {
    MODE_UNKNOWN(0),
    MODE_AUTO(1),
    MODE_MANUAL(2);

    public final int value;

    Mode(int value) {
        this.value = value;
    }

    @Override public final int getNumber() {
        return this.value;
    }
}
