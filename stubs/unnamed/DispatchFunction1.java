// Stand-in for the hot-updater library's small functions (com.hotupdater, not served): kind 1 accepts any hash, kinds 2 and 3 format a byte as hex.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DispatchFunction1 implements Function1<Object, Object> {
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            return Boolean.TRUE;
        }
        return String.format("%02x", ((Number) value).byteValue());
    }
}
