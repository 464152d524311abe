// Stand-in for CameraX's video Quality (flattened name): its resolutions, best first.
package unnamed;

import java.util.List;

public class Quality {
    public final String name;
    public final List supportedResolutions;

    public Quality(String name, List supportedResolutions) {
        this.name = name;
        this.supportedResolutions = supportedResolutions;
    }
}
