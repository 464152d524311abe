/*
 * Continuation state for a suspended InviteFriendsBridge.hasContacts call: on resume it stores the
 * result, sets the sign bit of label, and calls hasContacts again with a null first argument and
 * itself.
 */
package unnamed;

public final class SuspendDelegateContinuation extends ContinuationImpl3 {
    public final InviteFriendsBridge bridge;

    public SuspendDelegateContinuation(InviteFriendsBridge inviteFriendsBridge, ContinuationImpl3 continuation) {
        super(continuation);
        this.bridge = inviteFriendsBridge;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.hasContacts(null, this);
    }
}
