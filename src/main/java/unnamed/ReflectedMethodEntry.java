package unnamed;

import java.lang.reflect.Method;

/** Holds a reflected {@link Method} together with two associated objects. */
public final class ReflectedMethodEntry {
  public final Method method;
  public final Object receiver;
  public final Object arg;

  /**
   * Stores the references as given. Nothing is checked for null or invoked here.
   */
  public ReflectedMethodEntry(
      final Method method, final Object receiver, final Object arg) {
    this.method = method;
    this.receiver = receiver;
    this.arg = arg;
  }
}
