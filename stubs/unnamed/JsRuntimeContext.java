// Stand-in for expo-modules-core's JS runtime context (not served): its JNI deallocator.
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

public class JsRuntimeContext {
    public final JNIDeallocator deallocator = new JNIDeallocator();

    public JNIDeallocator getDeallocator() {
        return deallocator;
    }
}
