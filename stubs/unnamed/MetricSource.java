// Stand-in for a metric source (library internals, flattened): its current reading.
package unnamed;

public class MetricSource {
    public static final class Reading {
        public double value;
    }

    public final Reading reading = new Reading();

    public Reading current() {
        return reading;
    }
}
