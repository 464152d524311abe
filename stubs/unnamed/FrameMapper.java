// Stand-in for kotlin-stdlib sequence internals (flattened names): a filtering sequence (items whose predicate result equals sendWhen)
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FrameMapper implements Sequence<Object> {
  public final Sequence source;
  public final boolean sendWhen;
  public final Function1 predicate;

  public FrameMapper(Sequence source, boolean sendWhen, Function1 predicate) {
    this.source = source;
    this.sendWhen = sendWhen;
    this.predicate = predicate;
  }

  @Override
  public Iterator<Object> iterator() {
    // Filters everything eagerly per iterator() call; Kotlin's filtering sequence tests items
    // lazily.
    List<Object> kept = new ArrayList<>();
    for (Iterator it = source.iterator(); it.hasNext(); ) {
      Object item = it.next();
      if (Boolean.valueOf(sendWhen).equals(predicate.invoke(item))) kept.add(item);
    }
    return kept.iterator();
  }
}
