/*
 * Holds the values passed to its constructor: a module definition, a class, a props map, a string,
 * a factory, callbacks, a callback and a string list. It also keeps propsList, taken from the
 * props map's keys. reportViewError sends a CodedException raised for a view to the module logger
 * reachable from that view's ReactContext.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.kotlin.exception.CodedException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ViewManagerDefinition {

    public final ReactFlowCollector moduleDefinition;
    public final Class cls;
    public final Map props;
    public final String str;
    public final Function1 factory;
    public final CallbacksDefinition definition;
    public final Function1 callback;
    public final List strList;
    public final List propsList;

    public ViewManagerDefinition(
            ReactFlowCollector moduleDefinition, Class cls, LinkedHashMap linkedHashMap,
            String str, Function1 factory, CallbacksDefinition definition,
            Function1 callback, List strList
    ) {
        // Only the props map and the string are null-checked, through getClass(); nothing here
        // rejects null for the other arguments.
        linkedHashMap.getClass();
        str.getClass();
        this.moduleDefinition = moduleDefinition;
        this.cls = cls;
        this.props = linkedHashMap;
        this.str = str;
        this.factory = factory;
        this.definition = definition;
        this.callback = callback;
        this.strList = strList;
        this.propsList = IterableUtils.toList(linkedHashMap.keySet());
    }

    public static void reportViewError(View view, CodedException error) {
        // Logs only when the view's context is a ReactContext, a NativeModulesProxy resolves from
        // it and a logger is found; otherwise the error is dropped silently. A null message is
        // logged as the text null.
        view.getClass();
        Context context = view.getContext();
        ReactContext reactContext = null;
        if (context instanceof ReactContext) {
            reactContext = (ReactContext) context;
        }
        if (reactContext != null) {
            NativeModulesProxy proxy = ModulesProxyResolver.resolve(reactContext);
            if (proxy != null) {
                ModuleLogger logger = proxy.getKotlinInteropModuleRegistry().a.f();
                if (logger != null) {
                    String msg = String.valueOf(error.getMessage());
                    logger.log(LogLevel.Error, msg, error);
                }
            }
        }
    }
}
