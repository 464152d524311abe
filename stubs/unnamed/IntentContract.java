// Stand-in for androidx.activity's ActivityResultContract (as an interface): input to intent, result back
package unnamed;

import android.content.Intent;
import java.io.Serializable;
import java.text.ParseException;

public interface IntentContract {
  default Intent createIntent(IntentContext context, Serializable input) throws ParseException { return null; }
  default Intent createIntent(ActivityHost host, Serializable input) throws ParseException, NullResultException { return null; }
  default Object parseResult(Serializable input, int resultCode, Intent intent) { return null; }
  // The callbacks of a launched contract, which share this flattened name: the permission results by name, and a
  // scan that ended without a result for its request.
  default void onRequestPermissionsResult(Object result) {}
  default void onScanCancelled(Serializable input, Object result) {}
}
