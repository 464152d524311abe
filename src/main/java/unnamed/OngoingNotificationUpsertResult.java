/*
 * Immutable value holding an ok flag plus five fields that may be null: notification id, action,
 * reason, promotion info and style fallback. Equality, hashing and text output are all based on
 * these values.
 */
package unnamed;

public final class OngoingNotificationUpsertResult {

    public final boolean ok;

    public final String notificationId;

    public final String action;

    public final String reason;

    public final OngoingNotificationPromotionInfo promotion;

    public final String styleFallback;

    public OngoingNotificationUpsertResult(boolean ok, String notificationId, String action, String reason, OngoingNotificationPromotionInfo promotion, String styleFallback) {
        this.ok = ok;
        this.notificationId = notificationId;
        this.action = action;
        this.reason = reason;
        this.promotion = promotion;
        this.styleFallback = styleFallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references skip the field checks. Otherwise the type must match and all six
        // fields must be equal, with the five object fields compared in a null-aware way.
        if (this != obj) {
            if (!(obj instanceof OngoingNotificationUpsertResult)) {
                return false;
            }
            OngoingNotificationUpsertResult ongoingNotificationUpsertResult = (OngoingNotificationUpsertResult) obj;
            if (this.ok != ongoingNotificationUpsertResult.ok || !PathUtilsKt.equalsNullable(this.notificationId, ongoingNotificationUpsertResult.notificationId) || !PathUtilsKt.equalsNullable(this.action, ongoingNotificationUpsertResult.action) || !PathUtilsKt.equalsNullable(this.reason, ongoingNotificationUpsertResult.reason) || !PathUtilsKt.equalsNullable(this.promotion, ongoingNotificationUpsertResult.promotion) || !PathUtilsKt.equalsNullable(this.styleFallback, ongoingNotificationUpsertResult.styleFallback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash starts from ok's hash times 31 and lets HashHelper.combine fold in notificationId.
        // Each later field then adds its hash (0 when null) and the running value is multiplied by
        // 31 before the next field.
        int iCombine = HashHelper.combine(Boolean.hashCode(this.ok) * 31, 31, this.notificationId);
        String str = this.action;
        // For example, when action is null this step only multiplies the running value by 31.
        int iHashCode = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.reason;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        OngoingNotificationPromotionInfo ongoingNotificationPromotionInfo = this.promotion;
        int iHashCode3 = (iHashCode2 + (ongoingNotificationPromotionInfo == null ? 0 : ongoingNotificationPromotionInfo.hashCode())) * 31;
        String str3 = this.styleFallback;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with AndroidOngoingNotificationUpsertResult rather than the class's own
        // name, so anything reading this output must expect that label.
        StringBuilder sb = new StringBuilder("AndroidOngoingNotificationUpsertResult(ok=");
        sb.append(this.ok);
        sb.append(", notificationId=");
        sb.append(this.notificationId);
        sb.append(", action=");
        // One call writes the action, the reason label, the reason and the promotion label, which
        // is why the promotion value itself is appended straight after.
        StringFormatter.appendWithLabels(sb, this.action, ", reason=", this.reason, ", promotion=");
        sb.append(this.promotion);
        sb.append(", styleFallback=");
        return sb.append(this.styleFallback).append(")").toString();
    }
}
