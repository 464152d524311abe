// Stand-in for Expo's generated package list while ExpoModulesPackageList is out of the build (it
// reaches the merged core classes through StoreReviewModule): the packages of the tree, in that
// list's order.
package unnamed

import expo.modules.okhttphardening.OkHttpHardeningPackage
import expo.modules.quickactions.AppIconPackage
import expo.modules.quickactions.QuickActionsPackage

object PackageRegistry {
  val packages: List<ExpoPackage> = listOf(AppIconPackage(), QuickActionsPackage(), OkHttpHardeningPackage())
}
