/*
 * Base for two-argument function objects; its constructor passes zero or null for every argument
 * of the callable-reference base.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractLambda extends CallableReferenceBase implements Function2 {
    public static final int FLAG_X = 0;
    public static final int FLAG_Y;

    static {
        FLAG_Y = 0;
    }

    protected AbstractLambda() {
        super(0, null, null, null, 0);
    }
}
