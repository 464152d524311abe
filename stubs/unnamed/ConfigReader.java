// Stand-in for a React Native config reader (React Native, not served).
package unnamed;

public class ConfigReader {
}
