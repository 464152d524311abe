// Stand-in for expo-camera: PictureSavedEvent (the record sent when a picture is saved).
package expo.modules.camera.common;

public final class PictureSavedEvent {
}
