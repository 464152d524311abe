// Stand-in for the ongoing-notification payload type RatioMetric (its fields are not in the tree; kotlinx-serialization model).
package unnamed;

public interface RatioMetric {
}
