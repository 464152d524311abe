// Stand-in for library internals under their obfuscated name buc: a delegate whose s(value) sets or, with null, clears what it holds.
package unnamed;

public interface buc {
    void s(Object value);
}
