// Stand-in for a Compose-compiler restart lambda of a Glance component (compiled Compose, flattened): it keeps
// the call's arguments; with no recomposer on this host, invoking it does nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RestartLambda implements Function2<Object, Object, Object> {
    /** The saved arguments of the call, in call order. */
    public final Object[] args;

    public RestartLambda(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
