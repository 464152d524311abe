/*
 * resolveSelection picks one value from a candidate set, either the first remaining candidate or a
 * kept/allowed choice under single selection. runInContext calls a two-argument block with a
 * wrapped continuation while a thread context is entered, and restores the previous context
 * afterwards.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class SelectionUtils {
    public static final Object resolveSelection(Set candidates, Enum preferredIfKept, Enum stableForKeepCheck, Enum allowed, boolean isSingleSelection) {
        // Without single selection, returns the first candidate, after excluding allowed when
        // allowed is given.
        if (!isSingleSelection) {
            Iterable iterable;
            if (allowed != null) {
                iterable = (Iterable) IterableUtils.toList(SetOperations.excluding(candidates, allowed));
            } else {
                iterable = candidates;
            }
            return IterableUtils.first(iterable);
        }
        // preferredIfKept wins if present, then stableForKeepCheck; otherwise obj stays null.
        Object obj = null;
        if (candidates.contains(preferredIfKept)) {
            obj = preferredIfKept;
        } else if (candidates.contains(stableForKeepCheck)) {
            obj = stableForKeepCheck;
        }
        // Null when the kept choice is the preferred one and allowed equals the stable value.
        // Candidates {A, B}, preferred A, stable B and allowed B give null, while allowed C
        // returns C.
        if (PathUtilsKt.equalsNullable(obj, preferredIfKept) && PathUtilsKt.equalsNullable(allowed, stableForKeepCheck)) {
            return null;
        }
        if (allowed != null) {
            return allowed;
        }
        return obj;
    }


    public static final Object runInContext(StateFrame context, Object value, Object threadState, Function2 block, Continuation continuation) {
        // The previous state is restored in finally, so the context is exited even if the block
        // throws.
        Object previousState = ThreadContextUtils.enterContext(context, threadState);

        Object result;
        try {
            ContinuationWrapper2 wrapper = new ContinuationWrapper2(continuation, context);
            if (block == null) {
                result = ContinuationHelper.callSuspend(block, value, wrapper);
            } else {
                FunctionTypeChecks.checkArity(2, block);
                result = block.invoke(value, wrapper);
            }
        } finally {
            ThreadContextUtils.exitContext(context, previousState);
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

}
