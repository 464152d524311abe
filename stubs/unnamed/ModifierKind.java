// Stand-in for kotlin-reflect descriptor internals: the modifiers a renderer may print
package unnamed;

public enum ModifierKind {
  VISIBILITY,
  MODALITY,
  OVERRIDE,
  ANNOTATIONS,
  INNER,
  MEMBER_KIND,
  DATA,
  INLINE,
  EXPECT,
  ACTUAL,
  CONST,
  LATEINIT,
  FUN,
  VALUE
}
