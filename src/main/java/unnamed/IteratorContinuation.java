/*
 * Captures one suspended call of SuspendingMapper.map, with public fields for its collections,
 * indices, count, key, iterator and node. invokeSuspend stores the resumed value in result, sets
 * label's top bit, and re-enters map with null arguments and this continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl3 {
    public final SuspendingMapper owner;

    public Collection collectionA;

    public int outerIndex;
    public int innerIndex;
    public int count;
    public String key;

    public Iterator iterator;
    public TaggedAdapter node;

    public Collection collectionB;

    public Object result;
    public int label;

    public IteratorContinuation(SuspendingMapper mapper, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = mapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, null, this);
    }
}
