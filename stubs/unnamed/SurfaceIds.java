// Stand-in for React Native's UIManagerHelper surface lookup (React Native, not served).
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class SurfaceIds {
    public static int surfaceIdOf(ReactContext context) {
        return -1;
    }

    /** The surface a screen is mounted in. */
    public static int of(ScreenNode screen) {
        return screen.surfaceId;
    }
}
