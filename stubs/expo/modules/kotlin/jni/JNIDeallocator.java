// Stand-in for expo-modules-core's JNIDeallocator (not served): releases the native objects it is handed.
package expo.modules.kotlin.jni;

public class JNIDeallocator {
}
