// Stand-in for an outside library's gate sources (flattened): the two static sources a registry reads.
package unnamed;

public final class GateSource {
    public static final Object primary = new Object();
    public static final Object secondary = new Object();

    private GateSource() {
    }
}
