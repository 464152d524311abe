// Stand-in for a Glance theme color reference (glance internals, flattened): its name.
package unnamed;

public class ThemeColor {
    public String name;
}
