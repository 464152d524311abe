// Stand-in for kotlin.sequences.SequencesKt (generateSequence, toList) under a flattened name.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class xh8 {
    private xh8() {
    }

    /** A sequence of the values the function returns, ending at the first null. */
    public static Sequence h(Function0 next) {
        return SequencesKt.generateSequence(next);
    }

    public static List o(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
