/*
 * Exception whose message must be non-null; it passes 0 and the message to CodedExceptionBase, and
 * a null message throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class TextCodedException extends CodedExceptionBase {
    public TextCodedException(final String message) {
        super(0, Objects.requireNonNull(message));
    }
}
