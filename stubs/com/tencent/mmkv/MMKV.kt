// Stand-in for Tencent MMKV (com.tencent:mmkv, native; called here by its R8 member names): on this host the native library is absent.
package com.tencent.mmkv

import android.content.Context

class MMKV private constructor() {
  private val values = HashMap<String, Any>()

  fun b(key: String): Int = values[key] as? Int ?: 0

  fun c(key: String): Long = values[key] as? Long ?: 0L

  fun d(key: String): String? = values[key] as? String

  fun e(value: Int, key: String): Boolean {
    values[key] = value
    return true
  }

  fun f(value: Long, key: String): Boolean {
    values[key] = value
    return true
  }

  fun g(key: String, value: String): Boolean {
    values[key] = value
    return true
  }

  companion object {
    /** Initialization loads libmmkv.so, which has no build for this host, so it fails as on such a device. */
    @JvmStatic
    fun i(context: Context): String = throw UnsatisfiedLinkError("libmmkv.so not found for this architecture")

    @JvmStatic
    fun j(): MMKV = throw IllegalStateException("MMKV is not initialized")
  }
}
