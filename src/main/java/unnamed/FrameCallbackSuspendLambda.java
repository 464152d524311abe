/*
 * Implements a two-argument suspend lambda whose behaviour is picked by variant. Variant 0
 * produces the Choreographer of the thread it runs on. Any other variant does nothing and produces
 * Unit. invoke builds a fresh instance through create and runs its invokeSuspend with Unit, so
 * each call works on a new object, never on this one.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class FrameCallbackSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final int variant;

    public FrameCallbackSuspendLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj. Variant 0 maps to a new variant 0 instance and every other variant
        // maps to variant 1, both with arity 2.
        switch (this.variant) {
            case 0:
                final FrameCallbackSuspendLambda frameCallbackSuspendLambda = new FrameCallbackSuspendLambda(2, continuation, 0);
                return frameCallbackSuspendLambda;
            default:
                FrameCallbackSuspendLambda suspendLambda = new FrameCallbackSuspendLambda(2, continuation, 1);
                return suspendLambda;
        }
    }

    @Override
    public final Object invoke(Object result, Object result2) {
        // The casts only check the first argument's type, CoroutineScope or SuspendConsumer; a
        // mismatch throws ClassCastException before any work is done.
        switch (this.variant) {
            case 0:
                return ((FrameCallbackSuspendLambda) create((CoroutineScope) result, (Continuation) result2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FrameCallbackSuspendLambda) create((SuspendConsumer) result, (Continuation) result2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Choreographer.getInstance needs the current thread to have a Looper and throws
                // IllegalStateException otherwise.
                ResultSupport.throwOnFailure(obj);
                return Choreographer.getInstance();
            default:
                ResultSupport.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
