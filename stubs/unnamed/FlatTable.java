// Stand-in for a FlatBuffers Table (buffer, position, field offsets)
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
  public Object buffer;
  public int position;

  /** The offset of field [vtableOffset] relative to the table, or 0 if absent. */
  public int fieldOffset(int vtableOffset) {
    ByteBuffer bb = (ByteBuffer) buffer;
    int vtable = position - bb.getInt(position);
    return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
  }
}
