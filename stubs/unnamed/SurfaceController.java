// Stand-in for CameraX internals (flattened): a controller of a capture surface, as NoOpController implements it.
package unnamed;

public interface SurfaceController {
    void release();

    void attach(SurfaceUpdater surfaceRequest);

    boolean isActive();

    boolean isReady();

    void setPaused(boolean paused);

    void setEnabled(boolean enable);

    ControllerState currentState();

    boolean handle(SurfaceTerminationTask task, UseCaseHolder holder);
}
