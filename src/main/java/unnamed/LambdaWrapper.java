/*
 * Adapts a ComposePager to a four-argument function. The page index, the context and bits taken
 * from flags go to composePages, and Unit is returned. Both arity branches make the same call, and
 * scope is only cast, never passed on.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaWrapper
implements FourArgFunction
{
    public final int arity;
    public final ComposePager function;
    public LambdaWrapper(ComposePager function, int n)
    {
        this.arity = n;
        this.function = function;
    }

    @Override public final Object invoke(
        Object scope, Object page, Object composer,
        Object flags)
    {
        final int arity = this.arity;
        ComposePager pager = this.function;
        ItemScope itemScope = (ItemScope)scope;
        final int pageIndex = ((Integer)page).intValue();
        final ComposeContext context = (ComposeContext)composer;
        // page and flags must be Integers, or the unboxing casts throw.
        final int flagValue = (int)flags;
        switch (arity) {
        default:
            // Shifts out the low three bits and keeps bits 1 to 3 of what remains. For flags 118:
            // 118 >> 3 = 14, and 14 & 0xE = 14. For flags 15: 15 >> 3 = 1, and 1 & 0xE = 0.
            final int maskedFlags = flagValue >> 3 & 0xE;
            final int passedFlags = maskedFlags;
            final ComposeContext passedContext = context;
            final int passedIndex = pageIndex;
            pager.composePages(passedIndex, passedContext, passedFlags);
            return Unit.INSTANCE;
        case 0:
            pager.composePages(pageIndex, context, (flagValue >> 3 & 0xE));
            return Unit.INSTANCE;
        }
    }
}
