// Stand-in for React Native's view property annotation (React Native is the host, not served): it
// marks a view manager's setter for the JavaScript property [name].
package com.facebook.react.uimanager.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactProp(val name: String)
