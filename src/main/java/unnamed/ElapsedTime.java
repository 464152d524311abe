package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTime
{
   public static final int STABLE = 0;

   /**
    * Equals 1e-6. For example, 2,500,000 ns converts to 2.5 ms.
    */
   public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

   /**
    * @param nanos the result of {@link SystemClock#elapsedRealtimeNanos()}
    * @return the elapsed time in milliseconds
    */
   public static double elapsedMillisSince(long nanos)
   {
      // The argument must come from the same clock, or the difference is meaningless.
      return ( SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_MILLIS;
   }

}
