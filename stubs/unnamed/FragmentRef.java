// Stand-in for react-native-screens internals: FragmentRef.
package unnamed;

public interface FragmentRef {
}
