// Stand-in for Expo UI's props introspection data under its R8 name (not served): the class, its annotations, properties and kind.
package Ng

class k_2(
  @JvmField val type: Class<*>,
  @JvmField val annotations: Array<h_2>,
  @JvmField val properties: Array<m_2>,
  @JvmField val kind: i_2,
  @JvmField val extra: Any?,
)
