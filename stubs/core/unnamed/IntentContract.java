// Stand-in for androidx.activity's ActivityResultContract (as an interface): input to intent, result back
package unnamed;

import android.content.Intent;
import java.io.Serializable;
import java.text.ParseException;

public interface IntentContract {
  default Intent createIntent(IntentContext context, Serializable input) throws ParseException { return null; }
  default Intent createIntent(ActivityHost host, Serializable input) throws ParseException, NullResultException { return null; }
  default Object parseResult(Serializable input, int resultCode, Intent intent) { return null; }
}
