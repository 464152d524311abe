// Stand-in for the image cropper's pick source (canhub cropper, not on the class path).
package unnamed;

public enum PickSource {
    CAMERA, GALLERY
}
