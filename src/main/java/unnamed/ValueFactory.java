/*
 * Static helpers that build AnimatedState instances from a boxed float value and a FloatVelocity.
 * hashCode and toString branch on kind, which is fixed at 2, so both are based on the class's
 * display name from ClassReflection.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ValueFactory {

	 public final int kind = 2;

    /** Creates a state holding the given value and velocity. */
    @NonNull
    public static AnimatedState create(float value, float velocity) {
       ValueConverter converter = Converters.DEFAULT;
	   // New states start with Long.MIN_VALUE for both frame and finish time and are not running.
	   return new AnimatedState(Float.valueOf(value), new FloatVelocity(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

  @Override
  public int hashCode() {
   	// Since kind is 2, the hash equals the hash of the display name from toString.
   	switch (kind) {
    	default:
       		return super.hashCode();

      	case 2 :
         return this.toString().hashCode();
    	}
  }

  /** Copies a state; bit 1 of the mask keeps the current value, bit 2 keeps the current velocity. */
  @NonNull
  public static AnimatedState copy(AnimatedState state, float velocity, int mask) {
    // With mask 1, value 4.0 and velocity 2.0, a velocity argument of 9 gives value 4.0 and
    // velocity 9; mask 0 gives value 0 and velocity 9. Frame time, finish time and the running
    // flag are copied for every mask.
    float value = (mask & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : 0.0F;
    float velocityValue = (mask & 2) != 0 ? ((FloatVelocity) state.velocity).value : velocity;
    ValueConverter converter = Converters.DEFAULT;
    return new AnimatedState(Float.valueOf(value), new FloatVelocity(velocityValue), state.lastFrameTime, state.finishedTime, state.running);
  }

  @Override
  public String toString() {
	  	switch (kind) {
	      default:
	        return super.toString();

	      case 2 :
	        return ClassReflection.factory.classOf(getClass()).displayName();
     }

  }
}
