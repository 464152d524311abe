// Stand-in for expo-camera's SavePictureOptions record (Expo module, not served); callers only name its type.
package expo.modules.camera;

public class SavePictureOptions {
}
