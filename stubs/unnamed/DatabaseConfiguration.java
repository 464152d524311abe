// Stands in for androidx.sqlite's open-helper configuration as a flattened library copy uses it.
package unnamed;

import android.content.Context;

/** What an open helper is created from. */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public DatabaseConfiguration(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
