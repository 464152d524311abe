// Stand-in for an outside library's menu icon type (flattened): only held and compared by MenuItem2.
package unnamed;

public interface Icon2 {
}
