// Stand-in for the document-scanner module's interrupted-scan error
package unnamed;

public class ScanInterruptedException extends Exception {
  public ScanInterruptedException(String message) {
    super(message);
  }
}
