// Stand-in for hot-updater (React Native library, not served): a JS exception callback bound to a context (kind 0 records, 1 forwards)
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class ExceptionCallback {
  public final ReactContext context;
  public final int kind;

  public ExceptionCallback(ReactContext context, int kind) {
    this.context = context;
    this.kind = kind;
  }
}
