/*
 * Passes its first argument through unchanged: apply emits opArgs.argAt(0) to the listener
 * registry and ignores the scope, state and location.
 */
package unnamed;

public final class IdentityFilter extends BaseFilter {
    public static final IdentityFilter DEFAULT = new IdentityFilter(0, 1, 1);

    @Override // unnamed.BaseFilter
    public final void apply(OpArgs opArgs, OpScope opScope, ListenerRegistry2 listenerRegistry2, OpState opState, OpLocation opLocation) {
        listenerRegistry2.emit(opArgs.argAt(0));
    }

    public IdentityFilter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
