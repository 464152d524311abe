// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a flattened name: a compiled suspend lambda of the given arity.
package unnamed;

public abstract class w69 extends SuspendLambdaBase implements vo1 {
    public w69(int arity, vo1 completion) {
        super(arity, completion);
    }

    /** Makes a fresh copy of the lambda bound to the value and the completion. */
    public abstract vo1 create(Object value, vo1 completion);
}
