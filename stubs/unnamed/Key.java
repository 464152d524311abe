// Stand-in for the key type of a linked hash-table node (flattened name); no member of it is called.
package unnamed;

public class Key {
}
