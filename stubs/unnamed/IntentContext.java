// Stand-in for the Expo activity-result context handed to a contract's createIntent
package unnamed;

import android.content.Context;

public class IntentContext {
  public Context context;
}
