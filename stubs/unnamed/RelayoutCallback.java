// Stand-in for a relayout callback of react-native-enriched-markdown (RN library, not served).
package unnamed;

public abstract class RelayoutCallback implements Callback {
}
