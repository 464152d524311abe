// Stand-in for a merged library internal: a Dagger factory (kind, dependency) and a cancel listener
// over a codec state holder, with its listeners by class
package unnamed;

import javax.inject.Provider;

public final class CancelListener implements Provider<Object> {
  public final int kind;
  public final Object state;
  /** The cancel listeners, by the class they listen for. */
  public final java.util.LinkedHashMap listenersByClass = new java.util.LinkedHashMap();

  public CancelListener(int kind, Object state) {
    this.kind = kind;
    this.state = state;
  }

  /** A factory of the given kind with no dependency. */
  public CancelListener(int kind) {
    this(kind, null);
  }

  /** The dependency this factory was made with. */
  @Override
  public Object get() {
    return state instanceof Provider ? ((Provider<?>) state).get() : state;
  }
}
