// Stand-in for Gson's JsonWriter (flattened name): writes a number value.
package unnamed;

import java.io.IOException;

public interface JsonOutput {
    void writeValue(Number value) throws IOException;
}
