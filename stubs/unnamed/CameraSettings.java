// Stand-in for CameraX camera-pipe internals: the 3A state a torch or flash change waits on.
package unnamed;

public class CameraSettings {
    public int state;
    public boolean locked;
}
