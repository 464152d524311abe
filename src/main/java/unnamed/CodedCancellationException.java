package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation that carries an integer code. */
public final class CodedCancellationException extends CancellationException {

  public final int code;

  /**
   * Carries no message; the integer code is its only payload.
   */
  public CodedCancellationException(int code) {
    this.code = code;
  }
}
