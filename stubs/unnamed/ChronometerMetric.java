// Stand-in for the ongoing-notification payload type ChronometerMetric (its fields are not in the tree; kotlinx-serialization model).
package unnamed;

public interface ChronometerMetric {
}
