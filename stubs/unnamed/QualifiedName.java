// Stand-in for kotlin-metadata's QualifiedName entry (parent, short name, kind)
package unnamed;

public class QualifiedName {
  public int parentIndex = -1;
  public int shortNameIndex;
  public NameKind kind = NameKind.PACKAGE;
  /** The dotted name, as a Java type-enhancement key. */
  public String value;
}
