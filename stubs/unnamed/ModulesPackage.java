// Stand-in for expo-modules-core's React package (not served): the module registry is made once, on first use.
package unnamed;

public class ModulesPackage implements HostPackage {
    public static SafeLazy lazyRegistry;
}
