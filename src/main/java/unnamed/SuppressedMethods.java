/*
 * Looks up, once at class load, Throwable's public addSuppressed and getSuppressed methods by
 * reflection. Both searches scan the same getMethods array and keep the first match, and a field
 * stays null when nothing matches.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method getSuppressed;
        Method addSuppressed;
        Method[] methodArr = Throwable.class.getMethods();
        int i = 0;
        int i2 = 0;
        while (true) {
            // getSuppressed is reset here on each pass, so it is still null when the second scan
            // starts.
            getSuppressed = null;
            if (i2 >= methodArr.length) {
                addSuppressed = null;
                break;
            }
            Method method = methodArr[i2];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // addSuppressed matches only with exactly one parameter of type Throwable; a
                // method of that name with any other signature is passed over.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
            i2++;
        }
        addSuppressedMethod = addSuppressed;
        int length = methodArr.length;
        while (true) {
            if (i < length) {
                Method method2 = methodArr[i];
                // getSuppressed matches on name alone, so the first public method of that name is
                // taken whatever its parameters.
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    getSuppressed = method2;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
