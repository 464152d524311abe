// Stand-in for kotlin-reflect descriptor internals: the kinds of class, in declaration order
package unnamed;

public enum DeclKind {
  CLASS,
  INTERFACE,
  ENUM_CLASS,
  ENUM_ENTRY,
  ANNOTATION_CLASS,
  OBJECT;

  public boolean isSingleton() {
    return this == OBJECT || this == ENUM_ENTRY;
  }
}
