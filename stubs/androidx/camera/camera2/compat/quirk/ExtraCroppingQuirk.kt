// Stand-in for CameraX camera2's ExtraCroppingQuirk (camera-camera2 is not on the core build's class path), under the package its caller imports.
package androidx.camera.camera2.compat.quirk

class ExtraCroppingQuirk
