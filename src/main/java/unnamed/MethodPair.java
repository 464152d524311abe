/*
 * Pairs a reflective getter and setter as one member signature whose name is taken from the getter
 * alone.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends MemberSignature {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method getter, Method setter) {
        super();
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String getName() {
        return MethodNames.nameOf(this.getter);
    }
}
