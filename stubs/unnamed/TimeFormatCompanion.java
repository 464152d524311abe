// Stand-in for the companion of a serializable time format (kotlinx-serialization model, flattened): its require check.
package unnamed;

public final class TimeFormatCompanion {
    /** The serializer of TimeFormat, made once. */
    public Object serializer() {
        return TimeFormat.serializer.getValue();
    }

    public static void require(TimeFormatCompanion companion, boolean condition, String message) throws FormatException {
        if (!condition) {
            throw new FormatException(message);
        }
    }
}
