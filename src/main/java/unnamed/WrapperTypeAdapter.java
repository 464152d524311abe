/*
 * Reads a JSON value's text into a LazyNumber and writes a LazyNumber back out.
 */
package unnamed;

import java.io.IOException;

public class WrapperTypeAdapter extends JsonTypeAdapter {
    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonInput reader) {
        // Token 9 is consumed by skipNull and read as null; any other token is read as a string.
        if (reader.peekToken() != 9) {
            return new LazyNumber(reader.readString());
        }
        reader.skipNull();
        return null;
    }

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonOutput writer, Object value) throws IOException {
        writer.writeValue((LazyNumber) value);
    }
}
