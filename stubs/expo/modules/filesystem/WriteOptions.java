// Stand-in for expo-file-system's write options record (expo-* npm module, not served).
package expo.modules.filesystem;

public class WriteOptions {
}
