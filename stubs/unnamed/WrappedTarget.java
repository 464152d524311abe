// Stand-in for an outside library's wrapped target type (flattened): only passed to WrapperBase.
package unnamed;

public interface WrappedTarget {
}
