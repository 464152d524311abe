// Stand-in for Firebase Messaging's shared-preferences accessor (flattened): the messaging preferences of a context.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("messaging_preferences", Context.MODE_PRIVATE);
    }
}
