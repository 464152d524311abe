// Stand-in for the companion object of Expo's generated package list (expo-modules-autolinking).
package unnamed;

public final class PackageListCompanion {
}
