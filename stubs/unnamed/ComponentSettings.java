// Stand-in for an outside library's component settings (flattened): the default settings, built with no arguments.
package unnamed;

public class ComponentSettings {
}
