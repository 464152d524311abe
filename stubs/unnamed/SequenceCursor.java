// Stand-in for a sequence iterator over a mapped sequence
package unnamed;

import java.util.Iterator;

public class SequenceCursor implements Iterator<Object> {
  private final Iterator<Object> source;

  public SequenceCursor(MappedSequence sequence) {
    this.source = sequence.iterator();
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public Object next() {
    return source.next();
  }
}
