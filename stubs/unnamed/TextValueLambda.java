// Stand-in for a Kotlin lambda of the Glance text renderer (flattened): kind 21 maps a text value to its string.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextValueLambda implements Function1<Object, Object> {
    public final int kind;

    public TextValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
