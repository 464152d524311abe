/*
 * Packs several small callbacks into one Function1, chosen by kind. Kinds 0 to 4 take an argument
 * array: kind 0 answers false, kind 1 checks an integer orientation through OrientationMapper,
 * kind 2 sets lockRequested, and kinds 3 and 4 clear lockEnabled. Any other kind treats the
 * argument as a PathNode and answers whether it differs from the root.
 */
package unnamed;

import expo.modules.screenorientation.enums.OrientationLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenOrientationHandler implements Function1 {
    public final int kind;

    public ScreenOrientationHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Object[]) obj).getClass();
                return Boolean.FALSE;
            case 1:
                Object[] args = (Object[]) obj;
                args.getClass();
                // Only the first element is read, and it must be a Number or a ClassCastException
                // follows.
                int orientation = ((Number) args[0]).intValue();
                OrientationLock.Companion.getClass();
                return OrientationMapper.isValidLock(orientation);
            case 2:
                ((Object[]) obj).getClass();
                ScreenOrientationActivityState.lockRequested = true;
                return Unit.INSTANCE;
            case 3:
                ((Object[]) obj).getClass();
                ScreenOrientationActivityState.lockEnabled = false;
                return Unit.INSTANCE;
            case 4:
                ((Object[]) obj).getClass();
                ScreenOrientationActivityState.lockEnabled = false;
                return Unit.INSTANCE;
            default:
                PathNode pathNode = (PathNode) obj;
                // A null node is reported through AppLogger and yields null instead of a Boolean.
                if (pathNode != null) {
                    return Boolean.valueOf(!pathNode.equals(PathRoots.ROOT));
                }
                AppLogger.report("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                return null;
        }
    }
}
