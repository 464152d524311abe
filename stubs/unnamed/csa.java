// Stands in for Guava's argument checks (com.google.common.base.Preconditions, flattened name).
package unnamed;

public final class csa {
    private csa() {}

    /** Throws IllegalArgumentException with template's %s filled from args when expression is false. */
    public static void c(boolean expression, String template, Object... args) {
        if (expression) {
            return;
        }
        StringBuilder message = new StringBuilder();
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            message.append(template, start, at).append(args[index++]);
            start = at + 2;
        }
        message.append(template.substring(start));
        if (index < args.length) {
            message.append(" [").append(args[index++]);
            while (index < args.length) {
                message.append(", ").append(args[index++]);
            }
            message.append(']');
        }
        throw new IllegalArgumentException(message.toString());
    }
}
