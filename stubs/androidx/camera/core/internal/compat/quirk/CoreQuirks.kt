// Stand-ins for CameraX core device quirks (androidx.camera:camera-core is not on the core build's class path): markers a device may carry.
package androidx.camera.core.internal.compat.quirk

class ImageCaptureFailedForSpecificCombinationQuirk

class PreviewGreenTintQuirk

class IncorrectJpegMetadataQuirk
