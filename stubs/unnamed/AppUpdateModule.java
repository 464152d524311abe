// Stand-in for the Play in-app update Expo module (npm package, not served): the update-info requester it holds.
package unnamed;

public class AppUpdateModule {
    private final AppUpdateInfoRequester requester;

    public AppUpdateModule(AppUpdateInfoRequester requester) {
        this.requester = requester;
    }

    public AppUpdateInfoRequester getRequester() {
        return requester;
    }
}
