/*
 * A shared composer operation with four object slots: movable content state, composition,
 * reference and a second reference. Running it asks the composition for the state of the first
 * reference and then stops with a failure.
 */
package unnamed;

public final class MovableContentFallback extends ComposerOperation {
    public static final MovableContentFallback INSTANCE = new MovableContentFallback(0, 4, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, ListenerRegistry2 listenerRegistry, SlotTableWriter writer, RememberTracker rememberTracker) {
        MovableContentRef reference = (MovableContentRef) args.getObject(2);
        MovableContentRef otherReference = (MovableContentRef) args.getObject(3);
        CompositionControl composition = (CompositionControl) args.getObject(1);
        MovableContentState contentState = (MovableContentState) args.getObject(0);
        // The returned state is not used; the failure always follows this call.
        composition.movableStateFor(reference);
        RuntimeErrors.fail("Could not resolve state for movable content");
        // Ensures execution cannot continue past the failure.
        throw new UnreachableError();
    }

    public MovableContentFallback(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
