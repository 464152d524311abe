/*
 * A shared composer operation that takes no int arguments and two object arguments. It hands both
 * to the applier as a target and an update function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionInvocationNode extends ComposerOperation {
    public static final FunctionInvocationNode INSTANCE = new FunctionInvocationNode(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, ListenerRegistry2 listenerRegistry, SlotTableWriter writer, RememberTracker rememberTracker) {
        // Object slot 0 is the value passed to applyUpdate, and slot 1 must hold a Function2.
        applier.applyUpdate(args.getObject(0), (Function2) args.getObject(1));
    }

    public FunctionInvocationNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
