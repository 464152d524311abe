// Stand-in for a library's text property value (flattened): its name and text; the other arguments are left at their defaults.
package unnamed

@Suppress("UNUSED_PARAMETER")
class TextPropertyValue(
  name: String,
  a: Any?,
  b: Any?,
  c: Any?,
  d: Any?,
  @JvmField val value: String,
  e: Any?,
  f: Any?,
  g: Any?,
  defaults: Int,
) : PropertyValue(name)
