/*
 * Adapts an Android SQLiteProgram to StatementBinder, forwarding each bind call and close to the
 * wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {
    public final SQLiteProgram statement;

    public SqliteProgramBinder(SQLiteProgram sQLiteProgram) {
        sQLiteProgram.getClass();
        this.statement = sQLiteProgram;
    }

    @Override // unnamed.StatementBinder
    public final void bindBlob(byte[] value, int i) {
        this.statement.bindBlob(i, value);
    }

    @Override // unnamed.StatementBinder
    public final void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override
    public final void close() {
        this.statement.close();
    }

    @Override // unnamed.StatementBinder
    public final void bindString(int i, String value) {
        // A null string fails here with a NullPointerException; null values go through bindNull
        // instead.
        value.getClass();
        this.statement.bindString(i, value);
    }

    @Override // unnamed.StatementBinder
    public final void bindDouble(int i, double value) {
        this.statement.bindDouble(i, value);
    }

    @Override // unnamed.StatementBinder
    public final void bindLong(int i, long value) {
        this.statement.bindLong(i, value);
    }
}
