/*
 * Immutable value record of an extended property: its id, owning event id, name and value, with
 * equality, hashing and text output all built from those four fields.
 */
package unnamed;

public final class ExtendedPropertyEntity {
    public final long eventId;

    public final long propertyId;

    public final String name;
    public final String value;

    /**
     * Arguments arrive as name, propertyId, eventId, value, which differs from the field order, so
     * callers must pass the two longs in exactly this order.
     */
    public ExtendedPropertyEntity(
            final String name, final long propertyId, final long eventId, final String value) {
        this.propertyId = propertyId;
        this.eventId = eventId;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExtendedPropertyEntity)) {
                return false;
            } else {
                final ExtendedPropertyEntity other = (ExtendedPropertyEntity) obj;
                // Ids compare with ==, the nullable strings through EqualityUtils.areEqual.
                if (!(this.propertyId == other.propertyId
                        && this.eventId == other.eventId
                        && EqualityUtils.areEqual(this.name, other.name)
                        && EqualityUtils.areEqual(this.value, other.value))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes propertyId and eventId through ExceptionWrapper.hashLong, then folds in name and
        // value with the usual multiplier of 31, counting a null string as 0.
        int result = ExceptionWrapper.hashLong(Long.hashCode(this.propertyId) * 31, 31, this.eventId);
        final String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        final String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The id is wrapped as ExtendedPropertyId(value=...) and eventId is formatted by
        // EventIdText.format.
        return HashHelper.builderOf(
                "ExtendedPropertyEntity(id=",
                Strings.wrapLong(
                        this.propertyId,
                        "ExtendedPropertyId(value=",
                        ")"),
                ", eventId=",
                EventIdText.format(this.eventId),
                ", name=")
                .append(this.name)
                .append(", value=")
                .append(this.value)
                .append(")")
                .toString();
    }
}
