// Stand-in for small functions of an image library (flattened internals): kind 10 renders an entry as key:value, 11 a byte as hex.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public class StringMapper implements Function1<Object, Object> {
    public final int kind;

    public StringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 10) {
            Map.Entry entry = (Map.Entry) value;
            return entry.getKey() + ":" + entry.getValue();
        }
        return String.format("%02x", ((Number) value).byteValue());
    }
}
