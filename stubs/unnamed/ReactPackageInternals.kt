// Stand-in for React Native internals: module-package collection, view prop setters and call contexts.
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import com.facebook.react.bridge.ReadableArray
import java.lang.reflect.Method

interface ViewPropertyDelegate {
  fun setProperty(view: View, propName: String, value: Any?)

  fun validateViewProp(view: View, s: String, array: ReadableArray)
}

class PropSetter(@JvmField val name: String, @JvmField val setter: Method, @JvmField val index: Int?) {
  fun convert(context: Context, value: Any?): Any? = value
}

class PropSetterMap(@JvmField val setters: Map<String, PropSetter>)

object PropSetterRegistry {
  private val cache = HashMap<Class<*>, PropSetterMap>()

  /** The setters of a view manager class, cached per class. */
  @JvmStatic
  fun settersFor(cls: Class<*>): PropSetterMap = synchronized(cache) {
    // This stub caches an empty setter map for each class, while React Native fills the map from
    // the class's @ReactProp and @ReactPropGroup setter methods.
    cache.getOrPut(cls) { PropSetterMap(HashMap()) }
  }
}

object ErrorLog {
  @JvmStatic
  fun log(source: Class<*>, message: String, error: Throwable?) {
    Log.e(source.simpleName, message, error)
  }
}

class ModuleSet(@JvmField val modules: List<Any?>, @JvmField val singletonModules: List<Any?>)

class PackageCollector {
  @JvmField var packages: MutableList<Any?> = ArrayList()
}

interface CollectedPackage

class CallContext

class StateContainer

object RuntimeChecks {
  @JvmStatic
  fun verify() {}

  /** A broken internal invariant: throws IllegalStateException with [message]. */
  @JvmStatic
  fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class ListHolderInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) {
  fun invoke(holder: ListHolder) {}
}
