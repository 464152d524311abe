// Stand-in for kotlin-stdlib's mapNotNull iterator (transformed items, nulls skipped)
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/**
 * Declares no Iterator interface, unlike Kotlin's mapNotNull iterator, so it cannot be passed
 * where an Iterator is expected.
 */
public class FileWalkContext {
  private final Iterator<Object> source;
  private final Function1 transform;
  private Object pending;
  private boolean ready;

  public FileWalkContext(Iterator<Object> source, Function1 transform) {
    this.source = source;
    this.transform = transform;
  }

  public boolean hasNext() {
    while (!ready && source.hasNext()) {
      Object value = transform.invoke(source.next());
      if (value != null) {
        pending = value;
        ready = true;
      }
    }
    return ready;
  }

  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    ready = false;
    return pending;
  }
}
