// Stand-in for react-native-enriched-markdown internals (a render request): RenderRequest.
package unnamed;

import android.content.Context;

public interface RenderRequest {
    /** Renders the item at the given index. */
    Object render(Context context, int index);
}
