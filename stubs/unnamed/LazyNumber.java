// Stand-in for Gson's lazily parsed number (flattened name): a number kept as its JSON text, parsed when read.
package unnamed;

import java.math.BigDecimal;

public final class LazyNumber extends Number {
    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return new BigDecimal(value).intValue();
    }

    @Override
    public long longValue() {
        return new BigDecimal(value).longValue();
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
