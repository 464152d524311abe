// Stand-in for CameraX camera-pipe's placeholder capture session: a closed session that rejects requests
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

public class CameraCaptureSessionStub extends CameraCaptureSession {
  @Override
  public CameraDevice getDevice() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void prepare(Surface surface) {}

  @Override
  public void prepare(int maxCount, Surface surface) {}

  @Override
  public void tearDown(Surface surface) {}

  @Override
  public void finalizeOutputConfigurations(List outputConfigs) {}

  @Override
  public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
    throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
  }

  @Override
  public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
    throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
  }

  @Override
  public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
    throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
  }

  @Override
  public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
    throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
  }

  @Override
  public void stopRepeating() {}

  @Override
  public void abortCaptures() {}

  @Override
  public boolean isReprocessable() {
    return false;
  }

  @Override
  public Surface getInputSurface() {
    return null;
  }

  @Override
  public void close() {}
}
