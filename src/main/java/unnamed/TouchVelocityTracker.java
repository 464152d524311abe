/*
 * Tracks the last touch position and time, computes velocity in pixels per millisecond on each
 * update, and reports whether the new sample should be dispatched.
 */
package unnamed;

import android.os.SystemClock;

public final class TouchVelocityTracker {

	public int lastX = Integer.MIN_VALUE;
	public int lastY = Integer.MIN_VALUE;
	/**
	 * Starting at -11 makes the first update's elapsed time exceed 10 ms, so it reports true.
	 */
	public long lastTimeMillis = -11;
	public float velocityX;
	public float velocityY;

	public final boolean update(int x, int y) {
		long currentTimeMillis = SystemClock.uptimeMillis();
		// True when more than 10 ms passed or the point moved; the same point 5 ms later gives
		// false.
		boolean shouldDispatch = (currentTimeMillis - lastTimeMillis) > 10 || lastX != x || lastY != y;
		long elapsed = currentTimeMillis - lastTimeMillis;
		// Zero elapsed time keeps the previous velocity instead of dividing by zero.
		if (elapsed != 0) {
			velocityX = ((float) (x - lastX)) / ((float) elapsed);
			velocityY = ((float) (y - lastY)) / ((float) elapsed);
		}
		lastTimeMillis = currentTimeMillis;
		lastX = x;
		lastY = y;
		return shouldDispatch;
	}
}
