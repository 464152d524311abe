// Stand-in for expo-image-manipulator's FlipType (not served)
package expo.modules.imagemanipulator;

public enum FlipType {
  VERTICAL,
  HORIZONTAL
}
