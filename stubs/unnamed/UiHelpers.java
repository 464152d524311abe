// Stand-in for React Native's UIManagerHelper.getSurfaceId: this host has one surface, id 1.
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class UiHelpers {
    private UiHelpers() {}

    public static int getSurfaceId(ReactContext context) {
        return 1;
    }
}
