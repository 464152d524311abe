// Stand-in for the Kotlin reflection's class lookup in a class loader (flattened marker interface).
package unnamed;

public interface ClassLoaderHolder {
}
