// Stand-in for react-native-svg's generated view-manager interface base (flattened): only extended.
package unnamed;

public interface SvgViewBase {
}
