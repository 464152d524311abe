/*
 * Failure type that carries only a message, passed to BaseFailure.
 */
package unnamed;

public final class ValidationException extends BaseFailure
{
    public ValidationException(final String s) {
        super(s);
    }
}
