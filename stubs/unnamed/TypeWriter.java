// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders, flattened): fields written by descriptor.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class TypeWriter {
    public final Map<Object, Object> fields = new LinkedHashMap<>();

    public TypeWriter add(Object field, Object value) throws IOException {
        fields.put(field, value);
        return this;
    }
}
