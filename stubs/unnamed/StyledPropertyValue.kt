// Stand-in for a library's style property value (flattened): its name and text; the other arguments are left at their defaults.
package unnamed

@Suppress("UNUSED_PARAMETER")
class StyledPropertyValue(
  name: String,
  a: Any?,
  b: Any?,
  c: Any?,
  d: Any?,
  @JvmField val text: TextHolder,
  e: Any?,
  f: Any?,
  g: Any?,
  defaults: Int,
) : StyleValue(name)
