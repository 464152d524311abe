/*
 * Value object pairing an UpdateResult outcome with an optional nextIntervalMinutes value, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

public final class DynamicWidgetServerUpdateResult {

    public final UpdateResult outcome;

    public final Long nextIntervalMinutes;

    public DynamicWidgetServerUpdateResult(UpdateResult updateResult) {
        this.outcome = updateResult;
        // The one-argument form leaves the interval null.
        this.nextIntervalMinutes = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicWidgetServerUpdateResult)) {
            return false;
        }
        DynamicWidgetServerUpdateResult dynamicWidgetServerUpdateResult = (DynamicWidgetServerUpdateResult) obj;
        // Outcome is compared by reference, and the interval, which may be null, goes through a
        // null-aware comparison.
        if (this.outcome != dynamicWidgetServerUpdateResult.outcome) {
            return false;
        }
        return PathUtilsKt.equalsNullable(this.nextIntervalMinutes, dynamicWidgetServerUpdateResult.nextIntervalMinutes);
    }

    @Override
    public final int hashCode() {
        // Hash is outcome hash times 31 plus the interval's hash, with 0 for a null interval; for
        // example, outcome hash 5 and no interval gives 155. A null outcome throws here.
        int iHashCode = this.outcome.hashCode() * 31;
        Long l = this.nextIntervalMinutes;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "DynamicWidgetServerUpdateResult(outcome=" + this.outcome + ", nextIntervalMinutes=" + this.nextIntervalMinutes + ")";
    }

    public DynamicWidgetServerUpdateResult(UpdateResult updateResult, Long l) {
        this.outcome = updateResult;
        this.nextIntervalMinutes = l;
    }
}
