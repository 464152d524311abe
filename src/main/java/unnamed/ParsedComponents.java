/*
 * Unpacks the five role slots of a MultiRoleHelper into typed final fields, casting each one, with
 * the extra slot becoming quinary. A slot holding the wrong type throws ClassCastException before
 * any field is assigned.
 */
package unnamed;

public final class ParsedComponents {
    public final SettingsEntry primary;
    public final LayoutEntry secondary;
    public final ChildEntry tertiary;
    public final ChildEntry quaternary;
    public final ChildEntry quinary;

    public ParsedComponents(MultiRoleHelper multiRoleHelper) {
        SettingsEntry primary = (SettingsEntry) multiRoleHelper.primary;
        LayoutEntry secondary = (LayoutEntry) multiRoleHelper.secondary;
        ChildEntry tertiary = (ChildEntry) multiRoleHelper.tertiary;
        ChildEntry quaternary = (ChildEntry) multiRoleHelper.quaternary;
        ChildEntry quinary = (ChildEntry) multiRoleHelper.extra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }
}
