// Stand-in for a Compose-compiler content lambda of a Glance component (compiled Compose, flattened): the composable content with its captured values.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2<Object, Object, Object> {
    /** The captured values, in capture order. */
    public final Object[] args;

    public BoxContentLambda(Object arg0, Object arg1, Object arg2) {
        this.args = new Object[3];
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
    }

    public BoxContentLambda(Object arg0, Object arg1, Object arg2, Object arg3) {
        this.args = new Object[4];
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
        this.args[3] = arg3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
