// Stand-in for Compose's Matrix.timesAssign: lhs = lhs * rhs (4x4 column-major)
package unnamed;

public final class MatrixOps {
  private MatrixOps() {}

  public static void multiply(float[] lhs, float[] rhs) {
    float[] out = new float[16];
    for (int c = 0; c < 4; c++) {
      for (int r = 0; r < 4; r++) {
        float sum = 0f;
        for (int k = 0; k < 4; k++) sum += lhs[k * 4 + r] * rhs[c * 4 + k];
        out[c * 4 + r] = sum;
      }
    }
    System.arraycopy(out, 0, lhs, 0, 16);
  }
}
