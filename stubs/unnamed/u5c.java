// Stand-in for a library lookup under a flattened name: b(context, key) reads the app's default preference for the key.
package unnamed;

import android.content.Context;

public final class u5c {
    private u5c() {
    }

    public static Object b(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll().get(key);
    }
}
