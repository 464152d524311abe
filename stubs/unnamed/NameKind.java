// Stand-in for kotlin-metadata's QualifiedName.Kind, in declaration order
package unnamed;

public enum NameKind {
  CLASS,
  PACKAGE,
  LOCAL
}
