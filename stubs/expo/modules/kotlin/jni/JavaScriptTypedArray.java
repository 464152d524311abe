// Stand-in for expo-modules-core's JavaScriptTypedArray (not served).
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
}
