// Stand-in for expo-modules-core's Module as its core internals see it (not served): its AppContext and JS runtime.
package unnamed;

public class ModuleBase {
    public ModuleAppContext appContext = new ModuleAppContext();
    public JsRuntimeContext runtime = new JsRuntimeContext();

    public ModuleAppContext getAppContext() {
        return appContext;
    }

    public JsRuntimeContext getRuntime() {
        return runtime;
    }
}
