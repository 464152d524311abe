/*
 * Looks up strings, names and value presence by integer index.
 */
package unnamed;

public interface StringResolver {
    String getString(int index);
    String resolveName(int index);

    boolean hasValue(int index);
}
