/*
 * Helpers that create, cancel and inspect coroutine scopes through the job stored under
 * MarkdownContactsHelper.kindFive in a scope's context, plus a converter from loosely typed values
 * into DynamicNodeDto trees. Each scope helper looks the job up in the context on every call, so
 * they keep no state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineScopesKt {
    public static final CoroutineScopeHandle createScope(final ContinuationFrame context) {
        ContinuationFrame scopeContext = context;
        // A job is added when the context has none
        if (context.get(MarkdownContactsHelper.kindFive) == null) {
            scopeContext = context.plus(DisposableHandles.newJob());
        }

        // The returned scope always carries a job, either the caller's or a fresh one.
        return new CoroutineScopeHandle(scopeContext);
    }
    
    public static final void cancelScope(final ScopeOwner scope, final CancellationException cause) {
        // Cancelling needs a job; without one, the scope and a message go to Unreachable.fail.
        final CoroutineJob job = (CoroutineJob) scope.getContext().get(MarkdownContactsHelper.kindFive);
        if (job != null) {
            job.cancelWith(cause);
        }
        else {
            Unreachable.fail(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }
    
    public static final Object runBlockingScope(final Function2 block, final SuspendContinuation completion) {
        // The coroutine takes the caller's continuation and its context, so it runs in the
        // caller's context.
        final ScopedCoroutine coroutine = new ScopedCoroutine(completion, completion.getContext());
        // The coroutine is passed twice, with true and the block, and the starter's result is
        // returned as is.
        return CoroutineStarter.startInScope(coroutine, true, coroutine, block);
    }
    
    public static final void cancelChildren(final ScopeOwner scope) {
        DisposableHandles.cancelChildren(scope.getContext());
    }
    
    public static final boolean isScopeActive(final ScopeOwner scope) {
        final CoroutineJob job = (CoroutineJob) scope.getContext().get(MarkdownContactsHelper.kindFive);
        // A scope with no job counts as active; otherwise the job's isActive decides.
        return job == null || job.isActive();
    }
    
    /**
     * Converts recursively, and returns null for null input and for unrecognised types. Strings,
     * numbers and booleans become a TextValue of their text, so 42 gives "42" and true gives
     * "true".
     */
    public static final DynamicNodeDto parseElement(final Object node, final List list) {
        if (node == null) {
            return null;
        }
        if (node instanceof DynamicNodeDto) {
            return (DynamicNodeDto)node;
        }
        if (node instanceof String) {
            return new TextValue((String)node);
        }
        if (node instanceof Number) {
            return new TextValue(node.toString());
        }
        if (node instanceof Boolean) {
            return new TextValue(String.valueOf(((Boolean)node).booleanValue()));
        }
        if (node instanceof List) {
            final Iterable iterable = (Iterable)node;
            final ArrayList<Object> children = new ArrayList<>();
            for (final Object next : iterable) {
                final DynamicNodeDto element = parseElement(next, list);
                if (element != null) {
                    children.add(element);
                }
            }
            // Children that convert to null are dropped, and a list with none left gives null
            // rather than an empty ListNode. For example, [null, "a"] gives a ListNode holding one
            // TextValue.
            if (!children.isEmpty()) {
                return new ListNode(children);
            }
        }
        else if (node instanceof Map) {
            final Map map = (Map)node;
            final Object value = map.get("$r");
            final Number n = (value instanceof Number) ? (Number)value : null;
            // "$r" refers to an entry of the given list by index
            if (n != null) {
                // {"$r": 2} returns element 2 of list. With no list it gives null, and a
                // non-numeric "$r" falls through to the "t" check.
                if (list != null) {
                    return (DynamicNodeDto)IterableUtils.elementAt(list, n.intValue());
                }
            }
            else {
                final Object value2 = map.get("t");
                final Number n2 = (value2 instanceof Number) ? (Number)value2 : null;
                // A numeric "t" is required. "i" is kept only if it is a String and "p" only if it
                // is a Map, while "c" is converted recursively. A map with neither "$r" nor "t"
                // gives null.
                if (n2 != null) {
                    final Object value3 = map.get("i");
                    final String s = (value3 instanceof String) ? (String)value3 : null;
                    final DynamicNodeDto child = parseElement(map.get("c"), list);
                    final Object value4 = map.get("p");
                    final Map properties = (value4 instanceof Map) ? (Map)value4 : null;
                    return new ProgressNode(new ProgressModel(n2.intValue(), s, child, properties));
                }
            }
        }
        return null;
    }
}
