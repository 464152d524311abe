// Stand-in for kotlin-metadata's type (flattened).
package unnamed;

public class TypeDescriptor {
}
