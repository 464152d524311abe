/*
 * Immutable value of ten camera settings: an int mode, a maximum bit depth, video capture,
 * stabilization mode, Ultra HDR, high speed, two feature-combo flags, a target frame-rate Range
 * and a strict-fps flag. copyWith$default derives a variant that changes only the combo-query flag
 * and, optionally, the range, and takes every other field from the source. Equality, hashing and
 * toString cover all ten fields, so two settings built from the same values compare and hash
 * alike.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
   public final int cameraMode;
   public final int requiredMaxBitDepth;
   public final boolean hasVideoCapture;
   public final VideoStabilizationMode videoStabilization;
   public final boolean isUltraHdrOn;
   public final boolean isHighSpeedOn;
   public final boolean isFeatureComboInvocation;
   public final boolean requiresFeatureComboQuery;
   /**
    * Non-null; compared with equalsNullable in equals, and either kept whole or replaced whole by
    * copyWith$default.
    */
   public final Range targetFpsRange;
   public final boolean isStrictFpsRequired;

   public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, VideoStabilizationMode videoStabilization, boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range targetFpsRange, boolean isStrictFpsRequired) {
      super();
      // Only the two reference fields are null-checked, throwing NullPointerException before any
      // field is assigned.
      videoStabilization.getClass();
      targetFpsRange.getClass();
      this.cameraMode = cameraMode;
      this.requiredMaxBitDepth = requiredMaxBitDepth;
      this.hasVideoCapture = hasVideoCapture;
      this.videoStabilization = videoStabilization;
      this.isUltraHdrOn = isUltraHdrOn;
      this.isHighSpeedOn = isHighSpeedOn;
      this.isFeatureComboInvocation = isFeatureComboInvocation;
      this.requiresFeatureComboQuery = requiresFeatureComboQuery;
      this.targetFpsRange = targetFpsRange;
      this.isStrictFpsRequired = isStrictFpsRequired;
   }

   // Copies the settings with a new combo-query flag; the range is kept from the source when bit 0x100 of the mask is set.
   public static FeatureSettings copyWith$default(FeatureSettings source, boolean requiresFeatureComboQuery, Range targetFpsRange, int mask) {
      int cameraMode = source.cameraMode;
      int requiredMaxBitDepth = source.requiredMaxBitDepth;
      boolean hasVideoCapture = source.hasVideoCapture;
      VideoStabilizationMode videoStabilization = source.videoStabilization;
      boolean isUltraHdrOn = source.isUltraHdrOn;
      boolean isHighSpeedOn = source.isHighSpeedOn;
      boolean isFeatureComboInvocation = source.isFeatureComboInvocation;
      // Example: with mask 256 the source's range is kept and the argument is ignored; with mask 0
      // the argument is used, and it must then be non-null or range.getClass() throws. Other mask
      // bits have no effect.
      Range range = (mask & 256) != 0 ? source.targetFpsRange : targetFpsRange;
      boolean isStrictFpsRequired = source.isStrictFpsRequired;
      videoStabilization.getClass();
      range.getClass();
      return new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, range, isStrictFpsRequired);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FeatureSettings) {
            FeatureSettings that = (FeatureSettings)other;
            // videoStabilization is compared with ==, so only the same instance matches; the range
            // goes through equalsNullable, and every other field is a primitive compared by value.
            if (this.cameraMode == that.cameraMode && this.requiredMaxBitDepth == that.requiredMaxBitDepth && this.hasVideoCapture == that.hasVideoCapture && this.videoStabilization == that.videoStabilization && this.isUltraHdrOn == that.isUltraHdrOn && this.isHighSpeedOn == that.isHighSpeedOn && this.isFeatureComboInvocation == that.isFeatureComboInvocation && this.requiresFeatureComboQuery == that.requiresFeatureComboQuery && PathUtilsKt.equalsNullable(this.targetFpsRange, that.targetFpsRange) && this.isStrictFpsRequired == that.isStrictFpsRequired) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, passing or applying the multiplier 31 at each step,
      // over the same fields that equals compares.
      int result = Integer.hashCode(this.cameraMode) * 31;
      int withCapture = CommonUtils.mixBoolean(HashCodes.mixInt(this.requiredMaxBitDepth, result, 31), 31, this.hasVideoCapture);
      int withFlags = CommonUtils.mixBoolean(CommonUtils.mixBoolean(CommonUtils.mixBoolean(CommonUtils.mixBoolean((this.videoStabilization.hashCode() + withCapture) * 31, 31, this.isUltraHdrOn), 31, this.isHighSpeedOn), 31, this.isFeatureComboInvocation), 31, this.requiresFeatureComboQuery);
      int withRange = (this.targetFpsRange.hashCode() + withFlags) * 31;
      // The last field is added without a further multiply, so the result is not scaled by 31 at
      // the end.
      return Boolean.hashCode(this.isStrictFpsRequired) + withRange;
   }

   @Override
   public final String toString() {
      // Produces text such as FeatureSettings(cameraMode=1, requiredMaxBitDepth=8, ...,
      // isStrictFpsRequired=false), with the fields in declaration order.
      StringBuilder sb = new StringBuilder("FeatureSettings(cameraMode=");
      sb.append(this.cameraMode);
      sb.append(", requiredMaxBitDepth=");
      sb.append(this.requiredMaxBitDepth);
      sb.append(", hasVideoCapture=");
      sb.append(this.hasVideoCapture);
      sb.append(", videoStabilization=");
      sb.append(this.videoStabilization);
      sb.append(", isUltraHdrOn=");
      sb.append(this.isUltraHdrOn);
      sb.append(", isHighSpeedOn=");
      sb.append(this.isHighSpeedOn);
      sb.append(", isFeatureComboInvocation=");
      sb.append(this.isFeatureComboInvocation);
      sb.append(", requiresFeatureComboQuery=");
      sb.append(this.requiresFeatureComboQuery);
      sb.append(", targetFpsRange=");
      sb.append(this.targetFpsRange);
      sb.append(", isStrictFpsRequired=");
      sb.append(this.isStrictFpsRequired);
      sb.append(')');
      return sb.toString();
   }
}
