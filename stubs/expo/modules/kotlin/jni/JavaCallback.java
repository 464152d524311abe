// Stand-in for expo-modules-core's JavaCallback (not served): a callback into JavaScript.
package expo.modules.kotlin.jni;

public class JavaCallback {
    public Object lastValue;

    public void f(Object value) {
        lastValue = value;
    }
}
