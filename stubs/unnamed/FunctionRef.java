// Stand-in for kotlin-reflect's KFunctionImpl / a bound function reference: a function of an owner,
// called by name on its receiver
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public class FunctionRef implements Function1<Object, Object> {
  public final ReflectContainer container;
  public final FunctionDecl descriptor;
  public final int arity;
  public final Object receiver;
  public final Class<?> owner;
  public final String name;
  public final String signature;
  public final int flags;

  public FunctionRef(ReflectContainer container, FunctionDecl descriptor) {
    this(0, null, container.jClass, String.valueOf(descriptor.getName()), "", 0, 0);
  }

  public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mask) {
    this.container = null;
    this.descriptor = null;
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }

  /** Calls the one-argument method of this name on the receiver. */
  @Override
  public Object invoke(Object argument) {
    // Picks the first declared one-parameter method with this name, ignoring signature, superclass
    // methods and arity; kotlin-reflect resolves the exact method from the signature.
    for (Method method : owner.getDeclaredMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 1) {
        try {
          method.setAccessible(true);
          return method.invoke(receiver, argument);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalStateException("No method " + name + " in " + owner);
  }
}
