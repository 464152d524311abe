/*
 * A value pairing a modifier type name with a parameter map. Equality, hashing and the text form
 * all use both fields.
 */
package unnamed;

import java.util.Map;

public final class ModifierDescriptor {

    public final String type;
    public final Map params;

    public ModifierDescriptor(String type, Map params) {
        this.type = type;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierDescriptor)) {
            return false;
        }
        ModifierDescriptor quavatecModifierDescriptor = (ModifierDescriptor) obj;
        // Map.equals compares entries, so parameter maps of different implementations with the
        // same entries count as equal.
        if (this.type.equals(quavatecModifierDescriptor.type) && this.params.equals(quavatecModifierDescriptor.params)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields in the usual 31-multiplier way: the type's hash times 31, plus the
        // params hash.
        return this.params.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "QuavatecModifierDescriptor(type=" + this.type + ", params=" + this.params + ")";
    }
}
