// Stand-in for expo-contacts' module (expo-* npm module, not served; flattened name): its content resolver j().
package unnamed;

import android.content.ContentResolver;

public class am1 {
    private final ContentResolver resolver;

    public am1(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public ContentResolver j() {
        return resolver;
    }
}
