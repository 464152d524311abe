// Stand-in for the widget style provided to composables (app widget renderer internals, flattened): its styles and widget id.
package unnamed;

public class StyleProvider {
    public Object styles;
    public int id;
}
