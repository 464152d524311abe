/*
 * Produces one of three objects on demand from two untyped arguments, chosen by the kind fixed at
 * construction. Kind 0 creates a component through its descriptor's factory, and kind 1 creates
 * ScopedPreferences from a context and a name. Any other kind works out whether data collection is
 * enabled by default for a FirebaseApp. It checks shared preferences first, then the app manifest
 * meta-data, and otherwise falls back to enabled.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class FirebaseDataCollectionFactory implements DependencyProvider {
    /**
     * Selects the branch taken in get; arg1 and arg2 are cast to different types in each branch,
     * so the constructor arguments must match the kind.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public FirebaseDataCollectionFactory(Object obj, int i, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i) {
            case 0:
                DependencyContainer componentContainer = (DependencyContainer) obj2;
                ComponentDescriptor componentDescriptor = (ComponentDescriptor) obj;
                return componentDescriptor.factory.create(new ReactBundleLoader(componentDescriptor, componentContainer));
            case 1:
                return new ScopedPreferences((Context) obj2, (String) obj);
            default:
                FirebaseApp firebaseApp = (FirebaseApp) obj2;
                Context context = (Context) obj;
                String name = firebaseApp.getName();
                RuntimeHelper runtimeHelper = (RuntimeHelper) firebaseApp.container.get(RuntimeHelper.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                // Preferences are read through device-protected storage, so the lookup also works
                // before the user unlocks the device.
                Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                // The preference file name includes the app name, so each FirebaseApp keeps its
                // own setting.
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(name), 0);
                boolean z = true;
                // A stored preference wins over the manifest value; for example, a stored false
                // gives false even when the manifest says true.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle baseBundle = applicationInfo.metaData;
                                if (baseBundle != null && baseBundle.containsKey("firebase_data_collection_default_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.enabled = z;
                return dataCollectionState;
        }
    }
}
