// Stand-in for android.opengl.Matrix helpers on 4x4 column-major float matrices
package unnamed;

public final class Matrices {
  private Matrices() {}

  public static void setIdentity(float[] m) {
    for (int i = 0; i < 16; i++) m[i] = (i % 5 == 0) ? 1f : 0f;
  }

  /** Post-multiplies [m] by a translation. */
  public static void translate(float[] m, float x, float y) {
    for (int i = 0; i < 4; i++) {
      m[12 + i] += m[i] * x + m[4 + i] * y;
    }
  }
}
