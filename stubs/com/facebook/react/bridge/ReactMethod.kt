// Stand-in for React Native's native method annotation (React Native is the host, not served): it
// marks the methods JavaScript may call, and those that return their value synchronously.
package com.facebook.react.bridge

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod(val isBlockingSynchronousMethod: Boolean = false)
