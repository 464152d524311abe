/*
 * Wraps Iterable.iterator as a shared one-argument function object, so an iterable can be passed
 * wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IterableIteratorFunction extends FunctionReferenceImpl implements Function1 {
  public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

  @Override
  public final Object invoke(Object object) {
    Iterable iterable = (Iterable)object;
    // Throws NullPointerException on a null argument; each call returns the iterable's own new
    // iterator.
    iterable.getClass();
    return iterable.iterator();
  }

  public IterableIteratorFunction(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
