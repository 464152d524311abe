// Stand-in for a CameraX video codec error callback
package unnamed;

public interface ErrorListener {
  default void onCodecError(Throwable throwable) {}
}
