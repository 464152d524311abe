// Stand-in for React Native / expo-modules-core internals: StyleState.
package unnamed;

public class StyleState {
    public Object modifier;
    public Object style;
}
