// Stand-in for a merged library lambda class: a callback of a kind bound to its owner
package unnamed;

public final class CallbackAdapter {
  public final int kind;
  public final Object owner;

  public CallbackAdapter(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }
}
