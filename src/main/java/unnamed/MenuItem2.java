/*
 * Menu entry of icon, label and click action, with value equality and hashing over all three.
 */
package unnamed;

public final class MenuItem2 {

    public final Icon2 icon;

    public final String label;

    public final Factory onClick;

    public MenuItem2(Icon2 icon, String label, Factory onClick) {
        // Only label is null-checked; a null onClick fails later in equals or hashCode.
        label.getClass();
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 item = (MenuItem2) other;
        // Icons compare by identity, not by equals.
        if (this.icon != item.icon) {
            return false;
        }
        if (!EqualityUtils.equalsNullable(this.label, item.label)) {
            return false;
        }
        return this.onClick.equals(item.onClick);
    }

    @Override
    public final int hashCode() {
        int hash = this.icon.hashCode() * 31;
        int labelHash = HashHelper.mixHash(hash, 31, this.label);
        return labelHash + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuItem(icon=" + this.icon + ", label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}
