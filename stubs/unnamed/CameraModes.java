// Stand-in for CameraX camera-pipe internals: the control modes a camera supports.
package unnamed;

import java.util.List;

public final class CameraModes {
    private CameraModes() {}

    /** The mode when listed, else 1 (on) when listed, else 0 (off). */
    public static Integer supportedAeMode(Capabilities capabilities, int mode) {
        if (capabilities.aeModes.contains(mode)) {
            return mode;
        }
        return capabilities.aeModes.contains(1) ? 1 : 0;
    }

    public static List<Integer> afModes(Capabilities capabilities) {
        return capabilities.afModes;
    }

    public static List<Integer> awbModes(Capabilities capabilities) {
        return capabilities.awbModes;
    }
}
