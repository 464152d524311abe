// Stand-in for Play app-update's AppUpdateOptions under a flattened name: the update type and whether asset packs may be deleted.
package unnamed;

public class UpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
