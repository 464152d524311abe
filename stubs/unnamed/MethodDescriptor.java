// Stand-in for a method descriptor (return type, parameter types, modifiers)
package unnamed;

import java.util.List;

public class MethodDescriptor {
  public final TypeInfo returnType;
  public final List parameters;
  public final int modifiers;

  public MethodDescriptor(TypeInfo returnType, List parameters, int modifiers) {
    this.returnType = returnType;
    this.parameters = parameters;
    this.modifiers = modifiers;
  }
}
