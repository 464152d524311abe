/*
 * Value holder for a promotion check: eligibility, a list of reasons and an optional Boolean. A
 * requested flag is not stored but treated as the constant true in hashCode and toString, so
 * equals compares only the three fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Result of checking whether an ongoing notification can be promoted.
 */
public final class OngoingNotificationPromotionInfo {

    public final boolean eligible;

    public final ArrayList reasons;

    public final Boolean hasPromotableCharacteristics;

    public OngoingNotificationPromotionInfo(
            boolean eligible, ArrayList reasons, Boolean hasPromotableCharacteristics) {
        this.eligible = eligible;
        this.reasons = reasons;
        this.hasPromotableCharacteristics = hasPromotableCharacteristics;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OngoingNotificationPromotionInfo)) {
            return false;
        }

        OngoingNotificationPromotionInfo notification =
                (OngoingNotificationPromotionInfo) object;

        if (eligible != notification.eligible) {
            return false;
        }

        // Order-sensitive list comparison; reasons must be non-null since methods are called on it
        // here and in hashCode.
        if (!reasons.equals(notification.reasons)) {
            return false;
        }

        if (!PathUtilsKt.equalsNullable(
                hasPromotableCharacteristics, notification.hasPromotableCharacteristics)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with Boolean.hashCode(true) times 31, i.e. 1231 * 31 = 38161, then folds in
        // eligible through Strings.combineHash.
        int result = Strings.combineHash(Boolean.hashCode(true) * 31, 31, eligible);

        // Fields are added in the order equals checks them and a null Boolean adds 0, so equal
        // values hash equally.
        result = (reasons.hashCode() + result) * 31;

        result =
                result +
                (hasPromotableCharacteristics != null ? hasPromotableCharacteristics.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AndroidOngoingNotificationPromotionInfo(");

        // Prints requested=true first although no field holds it.
        sb.append("requested");
        sb.append("=");
        sb.append(true);
        sb.append(", ");

        sb.append("eligible");
        sb.append("=");
        sb.append(eligible);
        sb.append(", ");

        sb.append("reasons");
        sb.append("=");
        sb.append(reasons);
        sb.append(", ");

        sb.append("hasPromotableCharacteristics");
        sb.append("=");
        sb.append(hasPromotableCharacteristics);

        sb.append(")");

        return sb.toString();
    }
}
