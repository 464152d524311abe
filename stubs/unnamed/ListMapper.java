// Stand-in for small functions of an image library (flattened internals): kind 26 keeps entries with String keys, 27 entries with values, others pass values through.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public class ListMapper implements Function1<Object, Object> {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 26) {
            return Boolean.valueOf(((Map.Entry) value).getKey() instanceof String);
        }
        if (kind == 27) {
            return Boolean.valueOf(((Map.Entry) value).getValue() != null);
        }
        return value;
    }
}
