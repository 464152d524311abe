// Stand-in for Glance's theme color provider (glance, flattened).
package unnamed;

public class ThemeColorProvider {
}
