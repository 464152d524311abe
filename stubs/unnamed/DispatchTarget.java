// Stand-in for an outside library's dispatch target (flattened): only compared by identity.
package unnamed;

public class DispatchTarget {
}
