// Stand-in for Gson's JsonWriter (flattened name): writes a number value or null.
package unnamed;

import java.io.IOException;

public interface JsonOutput {
    void writeValue(Number value) throws IOException;

    void nullValue() throws IOException;
}
