/*
 * Three-argument function that runs a content lambda for one slot, skipping it when the composer
 * reports nothing changed. Both mode branches do identical work.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentWrapper implements SuspendFunction3 {
    public final ContentLambda content;
    public final int slotIndex;
    public final int mode;

    public ComposeContentWrapper(ContentLambda content, int slotIndex, int mode) {
        this.content = content;
        this.slotIndex = slotIndex;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotScope scope = (SlotScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int intValue = (Integer) obj3;
        switch (this.mode) {
            case 0: {
                // When value bits 2 and 4 are both clear, the composer is asked about scope
                // (changedInstance if bit 8 is set), and 4 or 2 records changed or unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // Example: intValue 16 with scope unchanged becomes 18, passes this test, and the
                // group is skipped if the composer is skipping; otherwise content gets only bits
                // 2, 4 and 8.
                if ((intValue & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(scope, this.slotIndex, composer, intValue & 0xE);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(scope, this.slotIndex, composer, intValue & 0xE);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
