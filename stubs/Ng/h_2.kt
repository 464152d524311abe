// Stand-in for Expo UI's introspected annotation under its R8 name (not served): the annotation's class and its arguments.
package Ng

class h_2(@JvmField val annotationClass: Class<*>, @JvmField val arguments: Map<String, Any?>)
