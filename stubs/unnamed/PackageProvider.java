// Stand-in for React Native's ReactPackage as autolinked package sets implement it (React Native is the host, not served): the native modules and view managers a package creates for a context.
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface PackageProvider extends HostPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
