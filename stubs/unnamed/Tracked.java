// Stand-in for Play services' task listeners (failure, success)
package unnamed;

public interface Tracked {
  void onFailure(Exception e);
  void onSuccess(Object result);

  // Other roles that share this flattened name: Tink's PRF (an output of the given length), a Compose suspend block
  // collecting content at a vertical scale, a shader brush's gradient, and a request's failure callback.
  default byte[] computeCmac(byte[] message, int outputLength) throws java.security.GeneralSecurityException {
    throw new java.security.GeneralSecurityException("No PRF key is set");
  }

  default Object collectFrames(ContentScope content, float scaleY, SuspendContinuation completion) {
    return kotlin.Unit.INSTANCE;
  }

  default android.graphics.Shader createAngularGradient(float width, float height) {
    return new android.graphics.SweepGradient(width / 2f, height / 2f, 0, 0);
  }

  default void onRequestFailure(Throwable throwable) {}
}
