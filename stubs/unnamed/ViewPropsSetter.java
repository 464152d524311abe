// Stand-in for react-native-svg's generated filter view-manager interface base (flattened): only extended.
package unnamed;

public interface ViewPropsSetter {
}
