// Stand-in for expo-modules-core's JavaScriptModuleObject (not served): a named module object with its decorators.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public class JavaScriptModuleObject {
    public final JNIDeallocator deallocator;
    public final String name;
    public JSDecoratorsBridgingObject decorators;

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.deallocator = deallocator;
        this.name = name;
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
        this.decorators = decorators;
    }
}
