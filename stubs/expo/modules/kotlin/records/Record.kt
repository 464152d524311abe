// Stand-in for expo-modules-core's Record marker and Field annotation (not served).
package expo.modules.kotlin.records

interface Record

/** Marks a record property; a blank [key] means the property's own name. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val key: String = "")
