/*
 * Holds a notification's public title and optional text, built from a presence bitmask, with value
 * equality over both fields.
 */
package unnamed;

public final class OngoingNotificationPublicPayload {
    public static final Companion Companion = new Companion();

    public final String text;
    public final String title;

    /**
     * Bit 1 of i must be set, otherwise throwMissingField is called. Bit 2 says whether text was
     * supplied. For example, i = 1 keeps title and sets text to null even if a text was passed, i
     * = 3 keeps both, and i = 2 goes to throwMissingField.
     */
    public OngoingNotificationPublicPayload(int i, String title, String text) {
        if (1 != (i & 1)) {
            SerialUtil.throwMissingField(i, 1, OngoingNotificationPublicPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;

        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OngoingNotificationPublicPayload)) {
            return false;
        }

        OngoingNotificationPublicPayload payloadA = this;
        OngoingNotificationPublicPayload payloadB = (OngoingNotificationPublicPayload) o;

        if (!PathUtilsKt.equalsNullable(payloadA.title, payloadB.title)) {
            return false;
        }

        if (!PathUtilsKt.equalsNullable(payloadA.text, payloadB.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as title's hash times 31 plus text's hash, or plus 0 for a null text, matching
        // the two fields equals compares. title must be non-null here.
        return (this.text == null ? 0 : this.text.hashCode()) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat("AndroidOngoingNotificationPublicVersionPayload(title=", this.title, ", text=", this.text, ")");
    }
}
