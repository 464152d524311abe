// Stand-in for React Native's base React package (React Native is the host, not served): a package
// gives the host its native modules by name and its view managers.
package unnamed

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** Stand-in for React Native's module info provider: it describes a package's modules. */
interface ModuleInfoSource

abstract class ReactPackageBase : HostPackage {
  /** The module named [name], or null if this package has none of that name. */
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?

  open fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager> = emptyList()

  abstract fun getReactModuleInfoProvider(): ModuleInfoSource?
}
