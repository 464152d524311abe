// Stand-in for a value of an entry store (library internals, flattened).
package unnamed;

public class EntryValue {
}
