// Stand-in for the ongoing-notification payload type TimerMetric (its fields are not in the tree; kotlinx-serialization model).
package unnamed;

public interface TimerMetric {
}
