// Stands in for React Native's ModuleSpec: a lazily provided native module or view manager.
package com.facebook.react.bridge

import java.util.function.Supplier

class ModuleSpec private constructor(val type: Class<*>?, val name: String?, val provider: Supplier<out Any?>) {
  companion object {
    @JvmStatic
    fun viewManagerSpec(provider: Supplier<out Any?>): ModuleSpec = ModuleSpec(null, null, provider)

    @JvmStatic
    fun nativeModuleSpec(name: String, provider: Supplier<out Any?>): ModuleSpec = ModuleSpec(null, name, provider)
  }
}
