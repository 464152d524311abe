/*
 * Wraps a ManagedOpenHelper that is built only when getWritableDatabase first asks for it, through
 * a LazyValue seeded with an InitializerLambda that holds this instance. close and
 * setWriteAheadLoggingEnabled act on the helper only if it already exists, so neither one forces
 * the database to be created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class LazyDatabaseHelper
    implements OpenHelper {
    public final Context context;
    public final String databaseName;
    public final CodecContext config;
    public final boolean inMemory;
    public final boolean debug;
    public final LazyValue lazyDatabase;
    /**
     * Remembers the last requested write-ahead logging setting, even while the helper has not been
     * built.
     */
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseHelper(
        Context context,
        String databaseName,
        CodecContext config,
        boolean inMemory,
        boolean debug
    ) {
        super();
        this.context = context;
        this.databaseName = databaseName;
        this.config = config;
        this.inMemory = inMemory;
        this.debug = debug;
        InitializerLambda lazyDef = new InitializerLambda(4, this);

        this.lazyDatabase = new LazyValue(lazyDef);
    }

    @Override
    public DatabaseConnection getWritableDatabase() {
        return ((ManagedOpenHelper) this.lazyDatabase.getValue()).getDatabase(true);
    }

    @Override
    public void close() {
        boolean valueInitialized = this.lazyDatabase.isInitialized();

        // Checking isInitialized first avoids creating and opening a database just to close it.
        if (valueInitialized) {
            ((ManagedOpenHelper) this.lazyDatabase.getValue()).close();
        }
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        boolean valueInitialized = this.lazyDatabase.isInitialized();

        if (valueInitialized) {
            SQLiteOpenHelper helper = (ManagedOpenHelper) this.lazyDatabase.getValue();
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
