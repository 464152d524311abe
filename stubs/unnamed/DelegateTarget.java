// Stand-in for an outside library's delegate type (flattened): only held by DelegatingWrapper2.
package unnamed;

public interface DelegateTarget {
}
