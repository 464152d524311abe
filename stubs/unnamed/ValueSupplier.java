// Stand-in for androidx.core's Supplier / CameraX's resolver interface (a value on demand)
package unnamed;

public interface ValueSupplier {
  Object get();
}
