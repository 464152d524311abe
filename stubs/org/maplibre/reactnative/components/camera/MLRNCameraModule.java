// Stand-in for maplibre-react-native's camera module (RN library, not served): the handler it gives a camera (R8 name).
package org.maplibre.reactnative.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import kotlin.Unit;
import unnamed.CameraTarget;

public class MLRNCameraModule {
    /** Settles the promise: no map camera is attached to the target in this host. */
    public static Object a(ReadableMap options, Promise promise, CameraTarget target) {
        promise.reject("CAMERA_UNAVAILABLE", "No map camera is attached");
        return Unit.INSTANCE;
    }
}
