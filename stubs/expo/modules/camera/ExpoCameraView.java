// Stand-in for expo-camera's ExpoCameraView, with the minified statics that take its scanned and saved events.
package expo.modules.camera;

import expo.modules.camera.common.BarcodeScannedEvent;
import expo.modules.camera.common.PictureSavedEvent;

import kotlin.Unit;

public final class ExpoCameraView {
    private ExpoCameraView() {}

    public static Object c(BarcodeScannedEvent event) {
        return Unit.INSTANCE;
    }

    /** Hands the view its camera controller. */
    public static Object d(unnamed.CameraController controller, ExpoCameraView view) {
        return Unit.INSTANCE;
    }

    /** Binds the view's camera; the view stand-in holds no camera, so there is nothing to bind. */
    public void createCamera() {}

    public static Object h(PictureSavedEvent event) {
        return Unit.INSTANCE;
    }
}
