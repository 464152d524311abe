// Stand-in for expo-camera: BarcodeScannedEvent (the record sent when a barcode is scanned).
package expo.modules.camera.common;

public final class BarcodeScannedEvent {
}
