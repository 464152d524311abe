// Stand-in for Compose's setFrom(android.graphics.Matrix): a 3x3 affine matrix into a 4x4 one
package unnamed;

import android.graphics.Matrix;

public final class MatrixConversions {
  private MatrixConversions() {}

  public static void fromAndroidMatrix(float[] out, Matrix matrix) {
    float[] v = new float[9];
    matrix.getValues(v);
    Matrices.setIdentity(out);
    out[0] = v[0]; out[4] = v[1]; out[12] = v[2];
    out[1] = v[3]; out[5] = v[4]; out[13] = v[5];
    out[3] = v[6]; out[7] = v[7]; out[15] = v[8];
  }
}
