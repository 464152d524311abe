// Stand-in for a method signature builder (parameters, return type, modifiers)
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public class MethodSignatureBuilder {
  public final Object owner;
  public final String className;
  public final String name;
  public final ArrayList parameters = new ArrayList();
  public Pair returnType = new Pair("V", null);
  public int modifiers;

  public MethodSignatureBuilder(Object owner, String className, String name) {
    this.owner = owner;
    this.className = className;
    this.name = name;
  }
}
