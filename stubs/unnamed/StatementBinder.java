// Stand-in for a SQLite library's statement-binding interface (flattened name): binds values to 1-based parameters.
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(byte[] value, int index);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    @Override
    void close();
}
