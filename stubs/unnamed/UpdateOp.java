// Stand-in for RecyclerView's AdapterHelper.UpdateOp (androidx.recyclerview internals): one adapter change
package unnamed;

public class UpdateOp {
  public int type;
  public int positionStart;
  public int itemCount;

  @Override
  public String toString() {
    return "UpdateOp[" + type + ",s:" + positionStart + "c:" + itemCount + "]";
  }
}
