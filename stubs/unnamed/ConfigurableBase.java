// Stand-in for an outside library's configurable marker interface (flattened): only extended.
package unnamed;

public interface ConfigurableBase {
}
