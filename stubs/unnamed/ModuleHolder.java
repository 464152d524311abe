// Stand-in for expo-modules-core's ModuleHolder (not served): a module, its name and whether its JS object was built.
package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public class ModuleHolder {
    public final ModuleBase module;
    public boolean jsObjectInitialized;

    public ModuleHolder(ModuleBase module) {
        this.module = module;
    }

    public String getName() {
        return module.getClass().getSimpleName();
    }

    public static void applyDecorators(ModuleHolder holder, JSDecoratorsBridgingObject decorators, ModuleAppContext appContext, JsRuntimeContext runtime) {
        decorators.owner = holder.getName();
    }
}
