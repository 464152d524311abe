// Stand-in for CameraX PreviewView internals (camera-view): preview scale types
package unnamed;

public enum PreviewScale {
  FILL_START,
  FILL_CENTER,
  FILL_END,
  FIT_START,
  FIT_CENTER,
  FIT_END
}
