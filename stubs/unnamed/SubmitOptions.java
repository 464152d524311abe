// Stand-in for CameraX camera-pipe internals: options of a parameter update.
package unnamed;

public final class SubmitOptions {
    public static final SubmitOptions defaults = new SubmitOptions();
}
