// Stand-in for small Kotlin/library helpers flattened under one name (string joining, state ordinals, copies, iterator errors).
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExceptionWrapper {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String wrap(String value, String suffix) {
        return value + suffix;
    }

    /** The ordinal of an enum state, or the value of a numeric one. */
    public static int stateIndex(Object state) {
        if (state instanceof Enum) {
            return ((Enum<?>) state).ordinal();
        }
        return ((Number) state).intValue();
    }

    public static StringBuilder startMessage(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** The failure to throw for value: the value itself when it is unchecked, wrapped when it is another Throwable, else an IllegalStateException naming it. */
    public static RuntimeException create(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        return new IllegalStateException(String.valueOf(value));
    }

    /** The error for an element that was not expected: it names the iterator's next element. */
    public static RuntimeException fromNext(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** Adds the hash of a long to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int hashMix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** Adds the hash of a long to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** Adds the hash of a long to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** Appends {@code value + end} and returns the text. */
    public static String appendClosing(String end, StringBuilder builder, boolean value) {
        return builder.append(value).append(end).toString();
    }

    /** The ordinal of a path-direction value (0 counter-clockwise, 1 clockwise). */
    public static int ordinalOf(int direction) {
        return direction;
    }
}
