// Stand-in for the widget renderer's modifier resolution (Glance internals, flattened).
package unnamed;

import java.util.Map;

public final class ModifierResolver {
    public static final class Resolved {
        public final ComposeModifier modifier;

        public Resolved(ComposeModifier modifier) {
            this.modifier = modifier;
        }
    }

    public static Resolved resolve(Object model, Object styles, Composer composer) {
        return new Resolved(new ComposeModifier() {
        });
    }

    public static ComposeModifier resolve(ComposeModifier modifier, java.util.Map attributes, Object sizes, float density, Object content, int hash, Composer composer) {
        return modifier;
    }

    public static ComposeModifier apply(ComposeModifier modifier, Map props, String name, int widgetId, Object key, int hash, Composer composer) {
        return modifier;
    }
}
