// Stand-in for Gson's JsonWriter (flattened name): writes a number value, null and arrays.
package unnamed;

import java.io.IOException;

public interface JsonOutput {
    void writeValue(Number value) throws IOException;

    void nullValue() throws IOException;

    void beginArray() throws IOException;

    void value(long value) throws IOException;

    void endArray() throws IOException;
}
