package quavatec.dynamicwidget

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.mozilla.javascript.Context as JsContext
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.Scriptable
import unnamed.SuspendTask

/**
 * Runs a dynamic widget's JavaScript bundle (Rhino, interpreted) to render its props into the
 * widget's node tree. The bundle defines a global `render(props, environment)` whose result is
 * returned as JSON text. Debuggable builds load `<name>.bundle` from the development server;
 * other builds from the asset `quavatec/widgets/<name>.bundle`.
 */
object QuavatecJSRenderer {
  private const val TAG = "QuavatecJSRenderer"

  @Volatile private var appContext: Context? = null

  /** Bundles loaded from assets, by widget name; development bundles are loaded on each render. */
  private val released = ConcurrentHashMap<String, String>()

  /** Gives the renderer the application whose bundles it runs. */
  @JvmStatic
  fun attach(context: Context) {
    appContext = context.applicationContext
  }

  /** The rendered node tree as JSON, or null when the bundle is missing, throws or returns nothing. */
  @JvmStatic
  fun render(widgetName: String, propsJson: String, environmentJson: String): String? {
    val context = appContext ?: run {
      Log.e(TAG, "No application attached; cannot load the bundle of '$widgetName'")
      return null
    }
    val source = bundle(context, widgetName) ?: return null
    val js = JsContext.enter()
    try {
      js.optimizationLevel = -1
      val scope = js.initStandardObjects()
      js.evaluateString(scope, source, "$widgetName.bundle", 1, null)
      val render = scope.get("render", scope) as? Function ?: run {
        Log.e(TAG, "The bundle of '$widgetName' defines no render function")
        return null
      }
      val props = NativeJSON.parse(js, scope, propsJson) { _, _, _, args -> args[1] }
      val environment = NativeJSON.parse(js, scope, environmentJson) { _, _, _, args -> args[1] }
      val result = render.call(js, scope, scope, arrayOf(props, environment))
      if (result == null || result == Scriptable.NOT_FOUND || JsContext.getUndefinedValue() == result) return null
      return NativeJSON.stringify(js, scope, result, null, null) as? String
    } catch (e: Exception) {
      Log.e(TAG, "Rendering '$widgetName' failed: ${e.message}")
      return null
    } finally {
      JsContext.exit()
    }
  }

  private fun bundle(context: Context, widgetName: String): String? {
    val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    if (!debuggable) {
      released[widgetName]?.let { return it }
      return try {
        context.assets.open("quavatec/widgets/$widgetName.bundle").bufferedReader(Charsets.UTF_8).use { it.readText() }
          .also { released[widgetName] = it }
      } catch (e: IOException) {
        Log.e(TAG, "No bundle for '$widgetName' in the app's assets")
        null
      }
    }
    // The development server's copy, fetched by SuspendTask case 14 (its body runs without suspending).
    return SuspendTask(context, widgetName, null, 14).invokeSuspend(Unit) as String?
  }
}
