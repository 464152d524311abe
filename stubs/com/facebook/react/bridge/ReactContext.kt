// Stand-in for React Native's contexts (React Native is the host, not served): an Android context
// that also carries the host's current activity, its JavaScript exception handler and the
// JavaScript modules; with no JavaScript running, calls to those modules are recorded.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

/** One call made on a JavaScript module: its interface's simple name, the method and arguments. */
data class JSModuleCall(val module: String, val method: String, val args: List<Any?>)

fun interface JSExceptionHandler {
  fun handleException(e: Exception)
}

open class ReactContext(base: Context) : ContextWrapper(base) {
  private var activity: WeakReference<Activity>? = null
  private var exceptionHandler: JSExceptionHandler? = null
  private val jsModules = HashMap<Class<*>, Any>()
  private val calls = ArrayList<JSModuleCall>()

  /** The activity that the host last resumed, while it lives. */
  open val currentActivity: Activity?
    get() = activity?.get()

  /** The URL of the JavaScript bundle; this host loads none. */
  open val sourceURL: String?
    get() = null

  /** Every call made on this context's JavaScript modules, in order. */
  val jsModuleCalls: List<JSModuleCall>
    get() = synchronized(calls) { calls.toList() }

  fun onHostResume(activity: Activity?) {
    this.activity = activity?.let { WeakReference(it) }
  }

  fun getJSExceptionHandler(): JSExceptionHandler? = exceptionHandler

  fun setJSExceptionHandler(handler: JSExceptionHandler?) {
    exceptionHandler = handler
  }

  /** The JavaScript module of interface [jsInterface]: one per interface, recording its calls. */
  fun <T> getJSModule(jsInterface: Class<T>): T =
      synchronized(jsModules) {
        jsInterface.cast(
            jsModules.getOrPut(jsInterface) {
              Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { proxy, method, args ->
                when (method.name) {
                  "equals" -> proxy === args?.get(0)
                  "hashCode" -> System.identityHashCode(proxy)
                  "toString" -> "JavaScript module ${jsInterface.simpleName}"
                  else -> {
                    synchronized(calls) {
                      calls.add(JSModuleCall(jsInterface.simpleName, method.name, args?.toList() ?: emptyList()))
                    }
                    null
                  }
                }
              }
            })
      }
}

open class ReactApplicationContext(context: Context) : ReactContext(context.applicationContext ?: context)
