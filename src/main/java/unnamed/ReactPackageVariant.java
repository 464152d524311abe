/*
 * One React Native package class serves five libraries, chosen by the variant number. Each method
 * switches on it. getModule creates that library's native module only for a matching name.
 * createViewManagers returns its view managers. getReactModuleInfoProvider returns its module
 * metadata source.
 */
package unnamed;

import com.eko.RNBackgroundDownloaderModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;
import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.zoontek.rnlocalize.RNLocalizeModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import quavatec.QuavatecModule;
import quavatec.QuavatecRNManager;

/**
 * variant selects a single library: 0 is async storage, 1 is the background downloader, 2 is
 * Google Sign-In and 3 is localize. Any other value is Quavatec.
 */
public final class ReactPackageVariant extends ReactPackageBase {
    public final int variant;

    public ReactPackageVariant(int i) {
        this.variant = i;
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // A request for any name other than the selected library's module returns null, so an
        // instance never creates another library's module.
        switch (this.variant) {
            case 0:
                if (name.equals("RNCAsyncStorage")) {
                    return new AsyncStorageModule(reactContext);
                }
                return null;
            case 1:
                if (name.equals("RNBackgroundDownloader")) {
                    return new RNBackgroundDownloaderModule(reactContext);
                }
                return null;
            case 2:
                if (name.equals("RNGoogleSignin")) {
                    return new RNGoogleSigninModule(reactContext);
                }
                return null;
            case 3:
                if (name.equals("RNLocalize")) {
                    return new RNLocalizeModule(reactContext);
                }
                return null;
            default:
                if (name.equals("NativeQuavatecAndroid")) {
                    return new QuavatecModule(reactContext);
                }
                return null;
        }
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 have no view managers. Both return an empty list, each through
                // a different helper.
                return Collections.emptyList();
            case 1:
                return EmptyListHolder.INSTANCE;
            case 2:
                return Arrays.asList(new ViewManager[]{new RNGoogleSigninButtonViewManager()});
            // Variant 3 and any unlisted value fall through to the base class. Only exactly 4 gets
            // the Quavatec manager, so a variant of 5 gets QuavatecModule from getModule but the
            // base class's managers here.
            case 3:
            default:
                return super.createViewManagers(reactContext);
            case 4:
                return ListFactory.listOf(new QuavatecRNManager());
        }
    }

    @Override
    public final ModuleInfoSource getReactModuleInfoProvider() {
        switch (this.variant) {
            case 0:
                // The async-storage provider is loaded by reflection from this generated class
                // name.
                final String str = "com.reactnativecommunity.asyncstorage.AsyncStoragePackage$$ReactModuleInfoProvider";
                try {
                    Class<?> clsForName = Class.forName(str);
                    return (ModuleInfoSource) clsForName.newInstance();
                } catch (ClassNotFoundException unused) {
                    return new EmptyModuleInfoProvider();
                } catch (IllegalAccessException | InstantiationException e) {
                    ProviderErrors.report("No ReactModuleInfoProvider for " + str, e);
                    return null;
                }
            case 1:
                // The other variants share one provider class, which picks its table from the
                // number passed in.
                return new PackageModuleInfoProvider(7);
            case 2:
                return new PackageModuleInfoProvider(10);
            case 3:
                return new PackageModuleInfoProvider(11);
            default:
                return new PackageModuleInfoProvider(14);
        }
    }
}
