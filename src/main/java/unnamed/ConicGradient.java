/*
 * Immutable gradient value holding a center, an angle in degrees and an ordered list of stops,
 * with equality, hashing and text form all built from those three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConicGradient extends Gradient {
   public final Offset center;
   public final float angleDegrees;
   public final ArrayList stops;

   public ConicGradient(Offset center, float angleDegrees, ArrayList stops) {
      super();
      // Fails fast with NullPointerException on a null center; stops is stored as given, with no
      // null check and no copy.
      center.getClass();
      this.center = center;
      this.angleDegrees = angleDegrees;
      this.stops = stops;
   }

   @Override
   public final List getStops() {
      return this.stops;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ConicGradient) {
            ConicGradient that = (ConicGradient)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
            if (PathUtilsKt.equalsNullable(this.center, that.center) && Float.compare(this.angleDegrees, that.angleDegrees) == 0 && this.stops.equals(that.stops)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same three fields that equals compares, so equal gradients hash alike.
      int result = this.center.hashCode() * 31;
      int withAngle = CommonUtils.mixFloat(this.angleDegrees, result, 31);
      return this.stops.hashCode() + withAngle;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ConicGradient(center=");
      sb.append(this.center);
      sb.append(", angleDegrees=");
      sb.append(this.angleDegrees);
      sb.append(", stops=");
      sb.append(this.stops);
      sb.append(')');
      return sb.toString();
   }
}
