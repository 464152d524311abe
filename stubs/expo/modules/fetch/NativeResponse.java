// Stand-in for expo-fetch's NativeResponse (expo-* npm module, not served): its pending items (R8 name).
package expo.modules.fetch;

import java.util.ArrayList;

public class NativeResponse {
    public final ArrayList l0 = new ArrayList();
}
