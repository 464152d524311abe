/*
 * Joins a list's elements into one string with the separator between neighbours, and rethrows any
 * failure unchanged without declaring it.
 */
package unnamed;

import java.util.List;

public abstract class JoinHelper {

    public static String joinWith(String separator, List list) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int size = list.size();
            int i = 0;
            for (int index = 0; index < size; index++) {
                Object next = list.get(index);
                i++;
                // The separator goes before every element but the first, so ["a", 'b', 3] with ",
                // " gives "a, b, 3", and an empty list gives "".
                if (i > 1) {
                    sb.append((CharSequence) separator);
                }
                // Null and CharSequence values go through append(CharSequence), which writes
                // "null" for null.
                if (next == null ? true : next instanceof CharSequence) {
                    sb.append((CharSequence) next);
                } else if (next instanceof Character) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append(String.valueOf(next));
                }
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
