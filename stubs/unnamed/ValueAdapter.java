// Stand-in for Gson's TypeAdapter (flattened name, as its null-safe wrapper sees it): reads a value from and writes it to JSON.
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class ValueAdapter {
    public abstract Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonFormatException;

    public abstract void write(JsonOutput writer, Object value) throws IOException;
}
