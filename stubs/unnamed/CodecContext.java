// Stand-in for merged library internals under one name: Fresco's CountingLruMap (put) and the
// SQLite open-helper callback a database helper is configured with
package unnamed;

import java.util.LinkedHashMap;

public class CodecContext {
  public final LinkedHashMap map = new LinkedHashMap();
  public final int version;
  /** The codec state this context works on. */
  public Object state;

  public CodecContext() {
    this(1);
  }

  public CodecContext(int version) {
    this.version = version;
  }

  public void put(Object key, Object value) {
    map.put(key, value);
  }
}
