// Stand-in for expo-camera's FlashMode enum (Expo module, not served); callers only name its type.
package expo.modules.camera.records;

public enum FlashMode {
}
