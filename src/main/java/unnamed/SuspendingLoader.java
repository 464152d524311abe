/*
 * Continuation for SuspendingMapper.mapSuspending. Its fields hold the loop's lists, map,
 * iterator, current key and two floats across suspensions. invokeSuspend stores the result, sets
 * label's sign bit and calls mapSuspending again with null for both arguments, so these fields are
 * the only state carried into the resumed call.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendingLoader extends Continuation2 {
    public List items;
    public List results;
    public Map resultMap;
    public Iterator iterator;
    public String currentKey;
    public float firstValue;
    public float secondValue;
    public Object result;
    public int label;
    public Context context;
    public Map entries;
    public final SuspendingMapper mapper;

    public SuspendingLoader(SuspendingMapper suspendingMapper, Continuation2 continuation2) {
        super(continuation2);
        this.mapper = suspendingMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.mapSuspending(null, null, this);
    }
}
