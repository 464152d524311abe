// Stand-in for Gson's TypeAdapter (flattened name): reads a value from and writes it to JSON.
package unnamed;

import java.io.IOException;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value) throws IOException;
}
