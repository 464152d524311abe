// Stand-in for the recompose block of a widget button (app widget renderer internals, flattened): its arguments and renderer tag.
package unnamed;

public class RenderUpdater {
    public final Object model;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;
    public final int tag;

    public RenderUpdater(Object model, ComposeModifier modifier, int changed, int defaults, int tag) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.tag = tag;
    }
}
