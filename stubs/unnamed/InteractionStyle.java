// Stand-in for the interaction style of react-native-enriched-markdown's style config (RN library, not served).
package unnamed;

public class InteractionStyle {
    public float size;
}
