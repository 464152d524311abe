/*
 * Holds the result of starting an ongoing notification, with equals, hashCode and toString over
 * all six fields. The constructor's flags argument decides which fields are replaced by null. Bit
 * 4 nulls action, which is otherwise "started", and bit 8 nulls reason, which is otherwise
 * "already_exists". Bits 0x10 and 0x20 discard the promotion and styleFallback arguments. For
 * example, flags 0x0C gives null action and reason and keeps promotion and styleFallback as
 * passed.
 */
package unnamed;

public final class NotificationStartResult {
    public final boolean ok;
    public final String notificationId;
    public final String action;
    public final String reason;
    public final OngoingNotificationPromotionInfo promotion;
    public final String styleFallback;

    public NotificationStartResult(boolean ok, String notificationId, OngoingNotificationPromotionInfo promotion, String styleFallback, int flags) {
        // There is no action or reason parameter, so these two fields can only hold their fixed
        // text or null.
        String action = (flags & 4) != 0 ? null : "started";
        String reason = (flags & 8) != 0 ? null : "already_exists";
        promotion = (flags & 0x10) != 0 ? null : promotion;
        styleFallback = (flags & 0x20) != 0 ? null : styleFallback;

        this.ok = ok;
        this.notificationId = notificationId;
        this.action = action;
        this.reason = reason;
        this.promotion = promotion;
        this.styleFallback = styleFallback;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotificationStartResult) {
            NotificationStartResult result = (NotificationStartResult) other;
            // notificationId is dereferenced directly here, so it must be non-null. The other four
            // fields may be null and are compared null-tolerantly.
            return this.ok == result.ok
                    && this.notificationId.equals(result.notificationId)
                    && PathUtilsKt.equalsNullable(this.action, result.action)
                    && PathUtilsKt.equalsNullable(this.reason, result.reason)
                    && PathUtilsKt.equalsNullable(this.promotion, result.promotion)
                    && PathUtilsKt.equalsNullable(this.styleFallback, result.styleFallback);
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps and
        // counting a null field as 0.
        int hash = HashHelper.mixHash(Boolean.hashCode(this.ok) * 31, 31, this.notificationId);
        String action = this.action;
        int fallbackHash = 0;
        int hash2 = (hash + (action == null ? 0 : action.hashCode())) * 31;
        String reason = this.reason;
        int hash3 = (hash2 + (reason == null ? 0 : reason.hashCode())) * 31;
        OngoingNotificationPromotionInfo promotion = this.promotion;
        int hash4 = (hash3 + (promotion == null ? 0 : promotion.hashCode())) * 31;
        String styleFallback = this.styleFallback;
        if (styleFallback != null) {
            fallbackHash = styleFallback.hashCode();
        }
        return hash4 + fallbackHash;
    }

    public final String toString() {
        boolean ok = this.ok;
        String notificationId = this.notificationId;
        String action = this.action;
        String reason = this.reason;
        OngoingNotificationPromotionInfo promotion = this.promotion;
        String styleFallback = this.styleFallback;
        // The printed label is AndroidOngoingNotificationStartResult, not this class's name, which
        // matters when searching logs.
        StringBuilder sb = new StringBuilder("AndroidOngoingNotificationStartResult(ok=");
        sb.append(ok);
        sb.append(", notificationId=");
        sb.append(notificationId);
        sb.append(", action=");
        StringFormatter.appendFields(sb, action, ", reason=", reason, ", promotion=");
        sb.append(promotion);
        sb.append(", styleFallback=");
        sb.append(styleFallback);
        sb.append(")");
        return sb.toString();
    }
}
