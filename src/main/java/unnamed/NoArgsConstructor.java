/*
 * Creates instances by calling a stored no-argument constructor through reflection. With kind 0,
 * each reflective failure becomes an exception whose message describes the constructor through
 * ConstructorFormatter. Any other kind calls the constructor directly. Any throwable escaping
 * either path goes through rethrow, which passes checked exceptions on unchanged without declaring
 * them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class NoArgsConstructor implements ObjectConstructor, InstanceCreator {
  public final int kind; // 0 = reports constructor failures with a message, otherwise invokes directly
  public final Constructor constructor;

  public NoArgsConstructor(Constructor constructor, int kind) {
    this.kind = kind;
    this.constructor = constructor;
  }

  @Override
  public final Object create() {
    try {
      if (this.kind == 0) {
        Constructor concreteClassConstructor = this.constructor;
        Object obj = null;
        try {
            // A null argument array is treated by reflection as no arguments.
            obj = concreteClassConstructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorFormatter.describe(concreteClassConstructor) + "' with no args", e);
        }
        catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The wrapped error carries the constructor's own exception, not the
            // InvocationTargetException around it.
            Failures.throwWrapped("Failed to invoke constructor '" + ConstructorFormatter.describe(concreteClassConstructor) + "' with no args", cause);
        }
        catch (IllegalAccessException e) {
            // touches the formatter's static state before failing
            ReflectionSupport support = ConstructorFormatter.support;
            Failures.throwWrapped("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
        return obj;
      }
      return this.constructor.newInstance(null);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the original throwable is thrown as is, and the
    // RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
