// Stand-in for CameraX camera-pipe internals: the control modes a camera lists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Capabilities {
    public final List<Integer> aeModes = new ArrayList<>();
    public final List<Integer> afModes = new ArrayList<>();
    public final List<Integer> awbModes = new ArrayList<>();
}
