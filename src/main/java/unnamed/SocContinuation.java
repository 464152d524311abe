/*
 * Captures one suspended call of CalendarContactsBridge.queryContacts, keeping a ContactsContext
 * across the suspension. invokeSuspend stores the result, sets label's top bit, and re-enters
 * queryContacts with nulls and this continuation.
 */
package unnamed;

public final class SocContinuation extends ContinuationImpl3 {
    public final CalendarContactsBridge owner;

    public ContactsContext context;
    public Object result;
    public int label;

    public SocContinuation(CalendarContactsBridge bridge, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = bridge;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryContacts(null, null, null, this);
    }
}
