/*
 * React Native JSApplicationCausedNativeException with an optional cause and a mutable details
 * field that neither constructor sets.
 */
package unnamed;

import com.facebook.react.bridge.JSApplicationCausedNativeException;

public final class NativeModuleException extends JSApplicationCausedNativeException {
    public ErrorDetails details;
    public NativeModuleException(String str) {
        super(str);
    }

    public NativeModuleException(String str, Throwable th) {
        super(str, th);
    }
}
