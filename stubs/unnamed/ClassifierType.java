// Stand-in for a serialization descriptor's class type (its declaration's member names)
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ClassifierType extends TypeHolder {
  public final Declaration declaration = new Declaration();

  public static class Declaration {
    public final Collection memberNames = new ArrayList();

    public Collection getMemberNames() {
      return memberNames;
    }
  }

  public Declaration getDeclaration() {
    return declaration;
  }
}
