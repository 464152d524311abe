// Stand-in for a merged lambda class (kind 5: the lazily made value of its owner; made empty here)
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredValue implements Function0<Object> {
  public final int kind;
  public final Object owner;

  public DeferredValue(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  /** Makes no value: null. */
  @Override
  public Object invoke() {
    return null;
  }
}
