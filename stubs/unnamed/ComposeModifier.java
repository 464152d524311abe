// Stand-in for Glance's GlanceModifier (glance internals, flattened): modifiers chain with then.
package unnamed;

public interface ComposeModifier {
    default ComposeModifier then(Object other) {
        return this;
    }

    /** then, under its minified name */
    default ComposeModifier d(Object other) {
        return then(other);
    }
}
