// Stand-in for OkHttp's Headers: name/value pairs, iterated as pairs
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HeaderList implements Iterable {
  public final List<kotlin.Pair<String, String>> pairs = new ArrayList<>();

  @Override
  public Iterator iterator() {
    return pairs.iterator();
  }
}
