// Stand-in for kotlin-stdlib sequence internals (flattened names): a lazily mapped sequence (TransformingSequence)
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class MappedSequence implements Sequence<Object> {
  public final Iterable source;
  public final Function1 transform;

  /**
   * Takes an Iterable, unlike TransformingSequence, which wraps a Sequence.
   */
  public MappedSequence(Iterable source, Function1 transform) {
    this.source = source;
    this.transform = transform;
  }

  @Override
  public Iterator<Object> iterator() {
    Iterator it = source.iterator();
    return new Iterator<Object>() {
      @Override
      public boolean hasNext() {
        return it.hasNext();
      }

      @Override
      public Object next() {
        return transform.invoke(it.next());
      }
    };
  }
}
