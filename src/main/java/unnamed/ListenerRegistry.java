/*
 * Routes camera status updates to the listener registered for a camera id, looking it up under
 * lock and sending outside it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap listeners = new LinkedHashMap();

    public final void postEvent(String cameraId, int cameraStatus, boolean isOcclusion) {
        CameraListenerEntry listener;
        synchronized (lock) {
            // The key is a fresh CameraIdFormatter, so matching depends on that class's equality;
            // unknown ids are dropped silently.
            listener = (CameraListenerEntry) listeners.get(new CameraIdFormatter(cameraId));
        }
        if (listener == null) {
            return;
        }
        listener.sink.send(new CameraStatusEvent(cameraStatus, isOcclusion));
    }
}
