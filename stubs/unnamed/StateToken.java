// Stand-in for kotlin stdlib / coroutines internals: StateToken.
package unnamed;

public class StateToken {
    public StateToken() {}
    public StateToken(java.lang.String p0, int p1) {}
}
