/*
 * Keeps one ItemList per View, stored in a view tag and created on first request, next to two
 * shared IndexedCallback constants.
 */
package unnamed;

import android.view.View;

import net.cynovia.R;

public abstract class PoolingContainerHelper {
    public static final IndexedCallback TAG_ADAPTER = new IndexedCallback(7);
    public static final IndexedCallback LISTENER_ADAPTER = new IndexedCallback(8);

    public static final ItemList getPoolingContainerListenerHolder(View view) {
        ItemList result = (ItemList) view.getTag(R.id.pooling_container_listener_holder_tag);
        // A missing tag triggers creation and storage, so later calls for the same view return the
        // same list instance.
        if (result == null) {
            result = new ItemList();
            view.setTag(R.id.pooling_container_listener_holder_tag, result);
        }
        return result;
    }
}
