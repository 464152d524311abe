// Stand-in for Play services' TaskCompletionSource as the inlined client fails it
package unnamed;

public class ResultTaskSource {
  public Exception error;
  public Object result;

  public boolean setError(Exception error) {
    if (this.error != null || result != null) return false;
    this.error = error;
    return true;
  }

  public boolean setResult(Object result) {
    if (this.error != null || this.result != null) return false;
    this.result = result;
    return true;
  }
}
