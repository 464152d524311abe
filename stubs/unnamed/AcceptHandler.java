// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders, flattened): encodes a value into a context.
package unnamed;

import java.io.IOException;

public interface AcceptHandler {
    default void accept(Object value, Object context) {
    }

    /** The encode step under the name some registrations give it. */
    default void validate(Object value, Object context) {
    }

    /** The encode step under another name that some registrations give it. */
    default void assign(Object value, Object context) {
    }

    default void serialize(Object value, Object context) {
    }

    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }
}
