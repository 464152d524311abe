// Stand-in for kotlin-stdlib sequence internals (flattened names): a flattening sequence (each item transformed, then iterated)
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class WalkCallbacks implements Sequence<Object> {
  public final Sequence source;
  public final Function1 transform;
  public final Function1 iteratorOf;

  public WalkCallbacks(Sequence source, Function1 transform, Function1 iteratorOf) {
    this.source = source;
    this.transform = transform;
    this.iteratorOf = iteratorOf;
  }

  @Override
  public Iterator<Object> iterator() {
    // Transforms every source item and drains every inner iterator as soon as iterator() is
    // called, unlike Kotlin's lazy FlatteningSequence, which does this only as items are
    // requested.
    List<Object> items = new ArrayList<>();
    for (Iterator it = source.iterator(); it.hasNext(); ) {
      Iterator inner = (Iterator) iteratorOf.invoke(transform.invoke(it.next()));
      while (inner.hasNext()) items.add(inner.next());
    }
    return items.iterator();
  }
}
