/*
 * Implements SurfaceController with no effect: the release, attach, pause and enable calls return
 * at once, both status queries report false, currentState returns null, and handle declines by
 * returning false.
 */
package unnamed;

public final class NoOpController implements SurfaceController {
    @Override // unnamed.SurfaceController
    public final void release() {
    }

    @Override // unnamed.SurfaceController
    public final void attach(SurfaceUpdater surfaceRequest) {
    }

    @Override // unnamed.SurfaceController
    public final boolean isActive() {
        return false;
    }

    @Override // unnamed.SurfaceController
    public final boolean isReady() {
        return false;
    }

    @Override // unnamed.SurfaceController
    public final void setPaused(boolean z) {
    }

    @Override // unnamed.SurfaceController
    public final void setEnabled(boolean enable) {
    }

    @Override // unnamed.SurfaceController
    public final ControllerState currentState() {
        return null;
    }

    @Override // unnamed.SurfaceController
    public final boolean handle(SurfaceTerminationTask rom, UseCaseHolder zoomNonlinearity) {
        // The second argument must still be non-null, since getClass throws otherwise; the first
        // argument is never checked.
        zoomNonlinearity.getClass();
        return false;
    }
}
