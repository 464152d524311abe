// Stand-in for the Glance renderer's composition-local style (flattened): the theme and the action handler.
package unnamed;

public final class TextValueStyle {
    public final Object theme;
    public final Object actionHandler;
    /** The action definitions a fallback's actions refer to. */
    public final java.util.List actionDefinitions;

    public TextValueStyle(Object theme, Object actionHandler, java.util.List actionDefinitions) {
        this.theme = theme;
        this.actionHandler = actionHandler;
        this.actionDefinitions = actionDefinitions;
    }
}
