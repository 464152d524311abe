/*
 * Steps a spring toward finalPosition using a closed-form solution with natural frequency
 * naturalFreq, returning the new position and velocity packed into one long.
 */
package unnamed;

public final class SpringSimulation {
    /**
     * Float.MAX_VALUE means the final position has not been set, and step refuses to start while
     * it holds that value.
     */
    public float finalPosition;
    public double naturalFreq;
    public boolean started;

    /**
     * Uses x(t) = (d + (w d + v) t) e^(-w t) for displacement d and velocity v, and v(t) = -w x +
     * e^(-w t)(w d + v). For example, with d = 1, v = 0, w = 1 and 1000 ms, the new displacement
     * is 2e^-1 ≈ 0.736 and the new velocity ≈ -0.368. The check for an unset final position runs
     * only on the first call.
     */
    public final long step(float position, float velocity, long elapsedMillis) {
        if (!this.started) {
            if (this.finalPosition == Float.MAX_VALUE) {
                Failures.throwIllegalState("Error: Final position of the spring must be set before the animation starts");
                return 0L;
            }
            this.started = true;
        }
        float displacement = position - this.finalPosition;
        double freq = this.naturalFreq;
        double seconds = elapsedMillis / 1000.0d;
        double scaledTerm = ((freq * displacement) + velocity) * seconds;
        double start = displacement;
        double newPosition = (scaledTerm + start) * Math.exp((-freq) * seconds);
        // High 32 bits hold the new position, low 32 bits the new velocity
        return (((long) Float.floatToRawIntBits((float) (newPosition + this.finalPosition))) << 32) | (Float.floatToRawIntBits((float) ((freq * newPosition * (-1.0d)) + (Math.exp((-freq) * seconds) * ((freq * start) + velocity)))) & 4294967295L);
    }
}
