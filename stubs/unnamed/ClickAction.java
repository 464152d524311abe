// Stand-in for Glance's Action (glance, flattened).
package unnamed;

public class ClickAction {
}
