// Stand-in for expo-modules-core's JSDecoratorsBridgingObject (not served): the decorators of a module object.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

public class JSDecoratorsBridgingObject {
    public final JNIDeallocator deallocator;
    public String owner;

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        this.deallocator = deallocator;
    }
}
