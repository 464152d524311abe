// Stand-in for the ML Kit document-scanner session (launcher and waiting continuation)
package unnamed;

public class ScanSession {
  public Object launcher;
  public PendingResult continuation;
}
