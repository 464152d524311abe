// Stand-in for a token tracker (library internals, flattened): a token, a delta and a flag.
package unnamed;

public class TokenTracker {
    public int token;
    public int delta;
    public int flag;

    public TokenTracker(int token) {
        this.token = token;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }
}
