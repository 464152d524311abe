// Stand-in for Glance modifier internals: DimensionValue.
package unnamed;

public interface DimensionValue {
}
