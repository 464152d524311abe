// Stand-in for expo-camera's camera session (flattened name): its settings under a lock, the active capture
// session and the callbacks waiting for the next settings update.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CameraSession2 {
    public final Object lock = new Object();
    public int captureMode = 1;
    public int flashMode;
    public boolean torchEnabled;
    public Integer aeModeOverride;
    public Integer afModeOverride;
    public long lastRequestTimestamp;
    public SessionHandle session;
    public CameraTarget camera;
    public final List<Object> pendingCallbacks = new ArrayList<>();
    public Throwable failure;
    public int updates;

    public void update() {
        updates++;
    }

    public void fail(Throwable error) {
        failure = error;
    }

    /** Auto-exposure mode: an override wins; torch or flash-off use 1 (on), flash auto 2, flash on 3. */
    public int resolveAeMode(int flashMode, boolean torchEnabled, Integer override) {
        if (override != null) {
            return override;
        }
        if (torchEnabled) {
            return 1;
        }
        switch (flashMode) {
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }
}
