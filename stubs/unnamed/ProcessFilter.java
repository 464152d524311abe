// Stand-in for an error-reporting library's process filter: names a process, and formats bundle sources.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ProcessFilter {
    public static final SourceFormatter sourceFormatter = new SourceFormatter();

    public Function2<Object, String, String> resolver;

    /** The name the resolver gives the process; without a resolver, the name as it is. */
    public String resolveName(Object owner, String name) {
        return resolver != null ? resolver.invoke(owner, name) : name;
    }

    public static class SourceFormatter {
        /** The last path segment of a bundle source, or "unknown" without one. */
        public String format(String source) {
            if (source == null) return "unknown";
            int slash = source.lastIndexOf('/');
            return slash >= 0 ? source.substring(slash + 1) : source;
        }
    }
}
