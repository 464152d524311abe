// Stand-in for a React Native root context (React Native, not served): its root tag and config.
package unnamed;

public class RootContext {
    public int rootTag;
    public Object config;
}
