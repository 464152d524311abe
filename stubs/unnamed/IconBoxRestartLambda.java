// Stand-in for a Compose-compiler restart lambda of a Glance component (circle or square icon button (kind 1 circle, 0 square); compiled Compose, flattened): recomposes its call with the saved arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconBoxRestartLambda implements Function2<Object, Object, Object> {
    /** The saved arguments of the call, in call order. */
    public final Object[] args = new Object[9];

    public IconBoxRestartLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
        this.args[3] = arg3;
        this.args[4] = arg4;
        this.args[5] = arg5;
        this.args[6] = arg6;
        this.args[7] = arg7;
        this.args[8] = arg8;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
