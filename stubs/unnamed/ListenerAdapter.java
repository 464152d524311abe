// Stand-in for a merged library lambda class: a listener of a kind bound to its owner
package unnamed;

public final class ListenerAdapter {
  public final int kind;
  public final Object owner;

  public ListenerAdapter(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }
}
