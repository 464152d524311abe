// Stand-in for library property factories (flattened): text and style property values by name, and the kind of value returned.
package unnamed

interface Function2Widget {
  fun createValue(o: Any?, name: String): PropertyValue

  fun createStyleValue(o: Any?, name: String): StyleValue

  fun getReturnType(): ReturnKind
}
