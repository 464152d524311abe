// Stand-in for Play services' Gservices content observer (kind 0/1): clears the cached values on change
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsObserver extends ContentObserver {
  public final int kind;

  public SettingsObserver(Handler handler, int kind) {
    super(handler);
    this.kind = kind;
  }

  @Override
  public void onChange(boolean selfChange) {}
}
