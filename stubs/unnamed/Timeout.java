// Stand-in for Okio's Timeout (flattened): no deadline.
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
