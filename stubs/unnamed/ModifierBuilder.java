// Stand-in for the renderer's modifier builder (flattened).
package unnamed;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    /** A default modifier for a node and theme. */
    public static final class Result {
        public final ComposeModifier modifier;

        public Result(ComposeModifier modifier) {
            this.modifier = modifier;
        }
    }

    public static Result defaultModifier(Object node, Object theme, Object composer) {
        return new Result(bt3.a);
    }

    public static ComposeModifier applyProperties(ComposeModifier modifier, Object properties, Object actions, Object actionHandler, Object key, int hash, Object composer) {
        return modifier;
    }

    public static TextStyleHolder defaultTextStyle(Object node, Object theme) {
        return new TextStyleHolder(TextStyle.DEFAULT);
    }
}
