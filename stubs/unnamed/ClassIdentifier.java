// Stand-in for kotlin-reflect's ClassId
package unnamed;

public class ClassIdentifier {
  public final String fqName;

  public ClassIdentifier(String fqName) {
    this.fqName = fqName;
  }
}
