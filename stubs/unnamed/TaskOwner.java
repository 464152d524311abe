// Stand-in for an outside library's task owner type (flattened): only passed to TaskBase.
package unnamed;

public interface TaskOwner {
}
