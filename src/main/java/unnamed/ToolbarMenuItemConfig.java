/*
 * Immutable settings for one toolbar menu item. It holds the text fields, the hidden and disabled
 * flags, the show-as-action mode, an icon and four tint colors, a group id, an item type and the
 * initial toggle state. Equality, hashing and text output cover all sixteen fields in declaration
 * order, so adding a field means updating all three methods to keep equal configs hashing alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ToolbarMenuItemConfig {
    /**
     * equals and hashCode call methods on id directly, so a null id throws NullPointerException;
     * the other strings may be null.
     */
    public final String id;
    public final String title;
    public final String titleCondensed;
    public final String tooltipText;
    public final String accessibilityLabel;
    public final boolean hidden;
    public final boolean disabled;
    /**
     * hashCode calls hashCode on this field, so it must be non-null. equals compares it by
     * identity, which is enough for enum constants.
     */
    public final ShowAsAction showAsAction;
    /**
     * Optional; a null icon adds 0 to the hash, and two icons are compared through
     * Checks.areEqual.
     */
    public final Drawable icon;
    /**
     * Each tint color is an optional boxed Integer compared by value through Checks.areEqual; a
     * null tint adds 0 to the hash.
     */
    public final Integer iconTintColorNormal;
    public final Integer iconTintColorPressed;
    public final Integer iconTintColorFocused;
    public final Integer iconTintColorDisabled;
    public final String groupId;
    /**
     * Like showAsAction, this must be non-null because hashCode dereferences it, and equals
     * compares it with ==.
     */
    public final MenuItemType itemType;
    public final boolean initialToggleState;

    /**
     * Arguments arrive in field order, and the first is stored as id.
     */
    public ToolbarMenuItemConfig(String itemId, String title, String titleCondensed, String tooltipText,
                                 String accessibilityLabel, boolean hidden, boolean disabled,
                                 ShowAsAction showAsAction, Drawable icon,
                                 Integer iconTintColorNormal, Integer iconTintColorPressed,
                                 Integer iconTintColorFocused, Integer iconTintColorDisabled,
                                 String groupId, MenuItemType itemType, boolean initialToggleState) {
        this.id = itemId;
        this.title = title;
        this.titleCondensed = titleCondensed;
        this.tooltipText = tooltipText;
        this.accessibilityLabel = accessibilityLabel;
        this.hidden = hidden;
        this.disabled = disabled;
        this.showAsAction = showAsAction;
        this.icon = icon;
        this.iconTintColorNormal = iconTintColorNormal;
        this.iconTintColorPressed = iconTintColorPressed;
        this.iconTintColorFocused = iconTintColorFocused;
        this.iconTintColorDisabled = iconTintColorDisabled;
        this.groupId = groupId;
        this.itemType = itemType;
        this.initialToggleState = initialToggleState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToolbarMenuItemConfig)) return false;
        ToolbarMenuItemConfig other = (ToolbarMenuItemConfig) obj;
        // id uses equals directly, the nullable fields go through Checks.areEqual, and the flags
        // and enums use ==.
        return this.id.equals(other.id)
            && Checks.areEqual(this.title, other.title)
            && Checks.areEqual(this.titleCondensed, other.titleCondensed)
            && Checks.areEqual(this.tooltipText, other.tooltipText)
            && Checks.areEqual(this.accessibilityLabel, other.accessibilityLabel)
            && this.hidden == other.hidden
            && this.disabled == other.disabled
            && this.showAsAction == other.showAsAction
            && Checks.areEqual(this.icon, other.icon)
            && Checks.areEqual(this.iconTintColorNormal, other.iconTintColorNormal)
            && Checks.areEqual(this.iconTintColorPressed, other.iconTintColorPressed)
            && Checks.areEqual(this.iconTintColorFocused, other.iconTintColorFocused)
            && Checks.areEqual(this.iconTintColorDisabled, other.iconTintColorDisabled)
            && Checks.areEqual(this.groupId, other.groupId)
            && this.itemType == other.itemType
            && this.initialToggleState == other.initialToggleState;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running total multiplied by 31; a null field adds 0. For
        // example, an id hash of 1 and a null title give (31 + 0) * 31 = 961 before the next
        // field.
        int result = this.id.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String titleCondensed = this.titleCondensed;
        result = (result + (titleCondensed == null ? 0 : titleCondensed.hashCode())) * 31;
        String tooltipText = this.tooltipText;
        result = (result + (tooltipText == null ? 0 : tooltipText.hashCode())) * 31;
        String accessibilityLabel = this.accessibilityLabel;
        result = (result + (accessibilityLabel == null ? 0 : accessibilityLabel.hashCode())) * 31;
        // The booleans are folded by HashCodes.addBoolean with the same multiplier 31.
        result = HashCodes.addBoolean(result, 31, this.hidden);
        result = HashCodes.addBoolean(result, 31, this.disabled);
        // The enum and icon terms are added first and multiplied on a separate line, with the same
        // effect as the combined form above.
        result += this.showAsAction.hashCode();
        result *= 31;
        Drawable drawable = this.icon;
        result = result + (drawable == null ? 0 : drawable.hashCode());
        result *= 31;
        Integer iconTintColorNormal = this.iconTintColorNormal;
        result = (result + (iconTintColorNormal == null ? 0 : iconTintColorNormal.hashCode())) * 31;
        Integer iconTintColorPressed = this.iconTintColorPressed;
        result = result + (iconTintColorPressed == null ? 0 : iconTintColorPressed.hashCode());
        result *= 31;
        Integer iconTintColorFocused = this.iconTintColorFocused;
        result = result + (iconTintColorFocused == null ? 0 : iconTintColorFocused.hashCode());
        result *= 31;
        Integer iconTintColorDisabled = this.iconTintColorDisabled;
        result = (result + (iconTintColorDisabled == null ? 0 : iconTintColorDisabled.hashCode())) * 31;
        String groupId = this.groupId;
        result = result + (groupId != null ? groupId.hashCode() : 0);
        result = result * 31;
        result = result + this.itemType.hashCode();
        result = result * 31;
        // The last term is added without a final multiply, matching the usual 31-based fold.
        return result + Boolean.hashCode(this.initialToggleState);
    }

    @Override
    public final String toString() {
        // The output begins with the label "StackHeaderToolbarMenuItemConfig(" and lists every
        // field in declaration order, each preceded by its label.
        StringBuilder builder = StringBuilders.builderOf("StackHeaderToolbarMenuItemConfig(id=", id, ", title=", title, ", titleCondensed=");
        // Appends titleCondensed and tooltipText with their labels; each helper ends on the label
        // for the next value, which the chain below supplies.
        BuilderAppends.appendPair(builder, titleCondensed, ", tooltipText=", tooltipText, ", accessibilityLabel=");
        return builder.append(accessibilityLabel).append(", hidden=").append(hidden).append(", disabled=").append(disabled)
                .append(", showAsAction=").append(showAsAction).append(", icon=").append(icon)
                .append(", iconTintColorNormal=").append(iconTintColorNormal)
                .append(", iconTintColorPressed=").append(iconTintColorPressed)
                .append(", iconTintColorFocused=").append(iconTintColorFocused)
                .append(", iconTintColorDisabled=").append(iconTintColorDisabled).append(", groupId=").append(groupId)
                .append(", itemType=").append(itemType).append(", initialToggleState=").append(initialToggleState)
                .append(")").toString();
    }
}
