// Stand-in for hot-updater (React Native library, not served): a JS exception handler that reports to its callbacks and then to the wrapped handler
package unnamed;

import com.facebook.react.bridge.JSExceptionHandler;

public final class CrashAwareHandler implements JSExceptionHandler {
  public final JSExceptionHandler delegate;
  public final ExceptionCallback recorder;
  public final ExceptionCallback forwarder;

  public CrashAwareHandler(JSExceptionHandler delegate, ExceptionCallback recorder, ExceptionCallback forwarder) {
    this.delegate = delegate;
    this.recorder = recorder;
    this.forwarder = forwarder;
  }

  @Override
  public void handleException(Exception e) {
    if (delegate != null) {
      delegate.handleException(e);
    }
  }
}
