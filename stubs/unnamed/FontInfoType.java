// Stand-in for a part of react-native-enriched-markdown's style config (RN library, not served).
package unnamed;

public class FontInfoType {
}
