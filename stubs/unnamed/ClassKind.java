// Stand-in for kotlinx-metadata's ClassKind
package unnamed;

public enum ClassKind {
  CLASS,
  INTERFACE,
  ENUM_CLASS,
  ENUM_ENTRY,
  ANNOTATION_CLASS,
  OBJECT,
  COMPANION_OBJECT
}
