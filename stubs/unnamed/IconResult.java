// Stand-in for react-native-screens' icon load result.
package unnamed;

public interface IconResult {
}
