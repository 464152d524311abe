// Stand-in for a merged lambda class (kind 2: the lazily made dispatcher of a provider holder)
package unnamed;

import kotlin.jvm.functions.Function0;

public class IndexedLambda implements Function0<Object> {
  public final int kind;
  public final Object owner;

  public IndexedLambda(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  /** Makes no dispatcher: null. */
  @Override
  public Object invoke() {
    return null;
  }
}
