// Stand-in for kotlin-stdlib sequence internals (flattened names): generateSequence, take, map and toList
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlowUtil {
  private FlowUtil() {}

  /** [seed], then next(previous) until null. */
  public static Sequence walk(Object seed, Function1 next) {
    return SequencesKt.generateSequence(seed, next);
  }

  public static Sequence limit(Sequence sequence, int count) {
    return SequencesKt.take(sequence, count);
  }

  public static MappedSequence map(Iterable items, Function1 transform) {
    return new MappedSequence(items, transform);
  }

  public static List collect(Sequence sequence) {
    List list = new ArrayList();
    for (Iterator it = sequence.iterator(); it.hasNext(); ) list.add(it.next());
    return list;
  }

  /** The values of [next] until it returns null. */
  public static Sequence asFlow(kotlin.jvm.functions.Function0 next) {
    return SequencesKt.generateSequence(next);
  }

  public static List toList(Sequence sequence) {
    return SequencesKt.toList(sequence);
  }
}
