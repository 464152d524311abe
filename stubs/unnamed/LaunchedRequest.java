// Stand-in for androidx.fragment's LaunchedFragmentInfo: the fragment that asked
package unnamed;

public class LaunchedRequest {
  public final String who;
  public final int requestCode;

  public LaunchedRequest(String who, int requestCode) {
    this.who = who;
    this.requestCode = requestCode;
  }
}
