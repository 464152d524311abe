// Stand-in for the hot-updater library's hash check (com.hotupdater, not served): true when a hash equals the expected one.
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringDispatchFunction implements Function1<Object, Object> {
    public final String expected;
    public final int kind;

    public StringDispatchFunction(String expected, int kind) {
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hash) {
        return Boolean.valueOf(expected != null && expected.equalsIgnoreCase((String) hash));
    }
}
