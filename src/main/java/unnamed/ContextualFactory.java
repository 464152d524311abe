/*
 * Contract for creating a ContextualComponent from an Android context, an id string and a
 * ResourceLookup.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextualFactory {
    public ContextualComponent create(@NonNull Context context, @NonNull String id, @NonNull ResourceLookup config);
}
