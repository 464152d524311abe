/*
 * Holds a location accuracy, a distance and an interval as one value, with field-by-field
 * equality, a hash built from the same three fields and a readable text form.
 */
package unnamed;
import expo.modules.location.next.LocationAccuracy;

public final class LocationParams {
   public final LocationAccuracy accuracy;
   public float distance;
   public long interval;

    public LocationParams(LocationAccuracy accuracy, float distance, long interval) {
        this.accuracy = accuracy;
        this.distance = distance;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationParams)) {
            return false;
        }
        LocationParams other = (LocationParams) obj;
        // Float.compare is used rather than == so that two NaN distances count as equal while 0.0
        // and -0.0 do not; accuracy is compared by reference.
        return this.accuracy == other.accuracy && Float.compare(this.distance, other.distance) == 0 && this.interval == other.interval;
    }

    @Override
    public final int hashCode() {
        // accuracy must be non-null here, because its hashCode is called directly and a null would
        // throw NullPointerException.
        int hash = Strings.floatHash(this.distance, this.accuracy.hashCode() * 31, 31);
        long interval = this.interval;
        // Folds the 64-bit interval into 32 bits by XORing its high half onto its low half, the
        // same mixing that Long.hashCode uses.
        return hash + ((int) (interval ^ (interval >>> 32)));
    }

    @Override
    public final String toString() {
        LocationAccuracy accuracy = this.accuracy;
        float distance = this.distance;
        long interval = this.interval;
        StringBuilder sb = new StringBuilder("LocationParams(accuracy=");
        sb.append(accuracy);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", interval=");
        return ResolutionFiller.appendAndClose(sb, interval, ")");
    }
}
