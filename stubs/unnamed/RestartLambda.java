// Stand-in for a Compose-compiler restart lambda of a Glance component (image node (kind 17); compiled Compose, flattened): recomposes its call with the saved arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Object, Object, Object> {
    /** The saved arguments of the call, in call order. */
    public final Object[] args = new Object[5];

    public RestartLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
        this.args[3] = arg3;
        this.args[4] = arg4;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
