// Stand-in for expo-camera's CameraRatio enum (Expo module, not served); callers only name its type.
package expo.modules.camera.records;

public enum CameraRatio {
}
