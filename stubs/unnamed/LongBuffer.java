// Stand-in for androidx.collection's MutableLongList: a growable long array
package unnamed;

public class LongBuffer {
  public long[] data;
  public int size;

  public LongBuffer(int capacity) {
    this.data = new long[capacity];
  }
}
