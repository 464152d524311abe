// Stand-in for expo-camera's RecordingOptions record (Expo module, not served); callers only name its type.
package expo.modules.camera;

public class RecordingOptions {
}
