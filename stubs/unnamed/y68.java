// Stand-in for a flattened library type: the target that TargetProvider returns.
package unnamed;

public interface y68 {
}
