// Stand-in for a value of react-native-enriched-markdown's style config (RN library, not served).
package unnamed;

public class LayoutMetricsValue {
    public float value;
}
