// Stand-in for expo-camera's BarcodeSettings record (Expo module, not served); callers only name its type.
package expo.modules.camera.records;

public class BarcodeSettings {
}
