package unnamed;

import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import java.util.Arrays;
import java.util.List;

/**
 * The app's React packages, in the order the React host builder hands them to the host delegate
 * (SwitchTask case 12). The Expo packages are listed by ExpoModulesPackageList.
 */
public final class PackageRegistry {
    public static final List<HostPackage> packages = Arrays.asList(
            new BasePackage(), new MultiPackage(0), new SelectorPackage(1), new AuxPackage(),
            new ReactPackageVariant(1), new com.powersync.opsqlite.a(), new SelectorPackage(0),
            new MultiPackage(4), new ReactPackageVariant(5), new SelectorPackage(2),
            new ReactPackageVariant(3), new ReactPackageVariant(4), new MultiPackage(6),
            new SelectorPackage(4), new ModulesPackage(), new ReactPackageVariant(0), new SharedPackage(),
            new MultiPackage(1), new SelectorPackage(3), new ViewPackage(), new ViewManagerPackage(),
            new MultiPackage(2), new MultiPackage(3), new ReactPackageVariant(2), new ReanimatedPackage(),
            new MultiPackage(7), new MultiPackage(5), new SvgPackage(), new WorkletsPackage());

    private PackageRegistry() {
    }
}
