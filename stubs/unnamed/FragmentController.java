// Stand-in for androidx.fragment's FragmentManager as the permission-result callback reads it
package unnamed;

import java.util.ArrayDeque;

public class FragmentController {
  public final ArrayDeque pendingPermissionRequests = new ArrayDeque();
  public final FragmentStore fragmentStore = new FragmentStore();

  /** The active fragments by id. */
  public static class FragmentStore {
    public final java.util.Map<String, Object> active = new java.util.HashMap<>();

    public Object findActiveFragment(String who) {
      return active.get(who);
    }
  }
}
