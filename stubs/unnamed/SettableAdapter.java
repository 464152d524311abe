// Stand-in for a CameraX future callback lambda (kind, owner, edge, flag)
package unnamed;

public class SettableAdapter {
  public final int kind;
  public final Object owner;
  public final Object edge;
  public final boolean flag;

  public SettableAdapter(int kind, Object owner, Object edge, boolean flag) {
    this.kind = kind;
    this.owner = owner;
    this.edge = edge;
    this.flag = flag;
  }
}
