// Stand-in for Play app-update's update-info requester under a flattened name (library internals).
package unnamed;

public class AppUpdateInfoRequester {
}
