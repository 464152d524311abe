// Stand-in for kotlin-stdlib's FunctionReferenceImpl (a bound function reference, called by name)
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public class BoundReference implements Function2<Object, Object, Object> {
  public final int arity;
  public final Object receiver;
  public final Class<?> owner;
  public final String name;
  public final String signature;

  public BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mask) {
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
  }

  @Override
  public Object invoke(Object first, Object second) {
    // Matches by name and parameter count, ignoring signature; a Kotlin-compiled reference calls
    // its exact target directly.
    for (Method method : owner.getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 2) {
        try {
          return method.invoke(receiver, first, second);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalStateException("No method " + name);
  }
}
