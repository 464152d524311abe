/*
 * Hooks crash recovery into a React Native host by reflection. installHandler sets up the
 * context's own handler, then looks up the host field on the context. wrapDelegate then finds the
 * host's delegate and, once per delegate, replaces its exceptionHandler with a DispatchingCallback
 * that keeps the previous handler. It also installs recovery on the host's current context.
 */
package unnamed;

import androidx.collection.ArraySet;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

import java.lang.reflect.Field;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class ReactHostHelper {
    // Delegates whose exception handler has already been wrapped.
    public static final ArraySet handlerCache = new ArraySet(10);

    public static void installHandler(ReactContext context) throws IllegalAccessException {
        Object obj;
        CrashRecovery.installExceptionHandler(context);
        // The names are tried in this order, and the first field found is used.
        Iterable names = (Iterable) ArrayHelper.listOf(new String[]{"reactHost", "mReactHost"});
        Iterator it = names.iterator();
        Field findField;
        while (true) {
            if (!it.hasNext()) {
                findField = null;
                break;
            }
            String str = (String) it.next();
            findField = CrashRecovery.findField(context.getClass(), str);
            if (findField != null) {
                break;
            }
        }
        if (findField != null) {
            findField.setAccessible(true);
            obj = findField.get(context);
        } else {
            obj = null;
        }
        // A field holding anything but a ReactHostHandle, or no field at all, ends here with no
        // further change.
        ReactHostHandle host = obj instanceof ReactHostHandle ? (ReactHostHandle) obj : null;
        if (host == null) {
            return;
        }
        wrapDelegate(host);
    }

    public static void wrapDelegate(ReactHostHandle host) throws IllegalAccessException {
        Field delegateField = CrashRecovery.findField(host.getClass(), "mReactHostDelegate");
        Object delegate = null;
        if (delegateField != null) {
            delegateField.setAccessible(true);
            delegate = delegateField.get(host);
        }
        // The unprefixed field name is the fallback when the first field is missing or holds null.
        if (delegate == null) {
            Field fallbackField = CrashRecovery.findField(host.getClass(), "reactHostDelegate");
            if (fallbackField != null) {
                fallbackField.setAccessible(true);
                delegate = fallbackField.get(host);
            }
            if (delegate == null) {
                return;
            }
        }
        ArraySet cache = handlerCache;
        // add returns false for a delegate already present, so a repeat call does not wrap it a
        // second time.
        if (cache.add(delegate)) {
            Field handlerField = CrashRecovery.findField(delegate.getClass(), "exceptionHandler");
            if (handlerField == null) {
                // Removing the delegate again lets a later call retry instead of treating it as
                // wrapped.
                cache.remove(delegate);
                return;
            }
            handlerField.setAccessible(true);
            Object previous = handlerField.get(delegate);
            // Keep the previous handler so the new one can forward to it.
            handlerField.set(delegate, new DispatchingCallback(FunctionTypes.isFunctionOfArity(1, previous) ? (Function1) previous : null, 11, host));
        }
        // Runs whether or not the delegate was newly wrapped; the cast requires the host to be a
        // ReactHostImpl.
        ReactContext current = ((ReactHostImpl) host).g();
        if (current != null) {
            CrashRecovery.installExceptionHandler(current);
        }
    }
}
