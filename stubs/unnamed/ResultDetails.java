// Stand-in for the details a result holder reports (flattened).
package unnamed;

public class ResultDetails {
}
