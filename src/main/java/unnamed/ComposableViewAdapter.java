/*
 * Adapts two composable calls into a two-argument function that takes a composer and a
 * changed-flags value, with the branch chosen by kind. The first constructor sets kind 0 and
 * stores a content factory, a Combinable and an update callback, which invoke hands to
 * androidx.compose.ui.viewinterop.a.b. The second sets kind 1 and stores a ComposableRenderer, any
 * value and a ComposableBlock, which invoke hands to render. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableViewAdapter extends LambdaBase implements Function2 {
    /**
     * Only 0 or 1 are ever set, one value per constructor, and invoke switches on it.
     */
    public final int kind;
    public final Object content;
    public final Object onUpdate;
    public final Object block;
    public final int flags;

    public ComposableViewAdapter(Function1 contentFactory, Combinable combinable, Function1 updateCallback, int i) {
        super(2);
        this.kind = 0;
        this.content = contentFactory;
        this.block = combinable;
        this.onUpdate = updateCallback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int kind = this.kind;
        // Sets the lowest bit of the flags captured at construction before conversion; for
        // example, stored flags 6 become 7.
        int updatedChangedFlags = this.flags | 1;
        Object block = this.block;
        Object onUpdate = this.onUpdate;
        Object content = this.content;
        Composer composer = (Composer) composerValue;
        ((Number) changedFlags).intValue();
        switch (kind) {
            case 1:
                ((ComposableRenderer) content).render(onUpdate, (ComposableBlock) block, composer, UpdateChangedFlagsKt.updateChangedFlags(updatedChangedFlags));
                break;
            // Kind 0 takes this branch, as would any value other than 1.
            default:
                androidx.compose.ui.viewinterop.a.b((Function1) content, (Combinable) block, (Function1) onUpdate, composer, UpdateChangedFlagsKt.updateChangedFlags(updatedChangedFlags));
                break;
        }
        return Unit.INSTANCE;
    }

    // Constructor for renderComposableVm / renderComposable
    public ComposableViewAdapter(ComposableRenderer composableRenderer, Object obj, ComposableBlock composableBlock, int i) {
        super(2);
        this.kind = 1;
        this.content = composableRenderer;
        this.onUpdate = obj;
        this.block = composableBlock;
        this.flags = i;
    }
}
