// Stands in for react-native-reanimated's NativeProxy, with the minified static that forwards a view's props.
package com.swmansion.reanimated

import com.facebook.react.bridge.JavaOnlyMap

open class NativeProxy {
  /** Props last sent for each view tag. */
  @JvmField val updatedProps: MutableMap<Int, JavaOnlyMap> = HashMap()

  companion object {
    /** Records [props] for [viewTag]; returns Unit. */
    @JvmStatic
    fun b(proxy: NativeProxy, viewTag: Int, props: JavaOnlyMap): Any {
      proxy.updatedProps[viewTag] = props
      return Unit
    }
  }
}
