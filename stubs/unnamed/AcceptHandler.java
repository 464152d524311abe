// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders, flattened): encodes a value into a context.
package unnamed;

import java.io.IOException;

public interface AcceptHandler {
    default void accept(Object value, Object context) {
    }

    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }
}
