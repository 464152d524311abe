// Stand-in for an outside library's range source type (flattened): only held by Range2.
package unnamed;

public interface RangeSource {
}
