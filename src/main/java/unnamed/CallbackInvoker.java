/*
 * Function object that applies one fixed call to a DeclarationBuilder passed in as the event,
 * using the stored name and a kind chosen at construction. The kind selects between putEntry and
 * addEntry, and between one and two default type arguments. Each branch returns Unit.INSTANCE, so
 * callers get no result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {

    public final String name;
    public final int kind;

    public CallbackInvoker(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * The event must be a DeclarationBuilder or the cast throws ClassCastException. Kinds 0 and 5
     * and any unlisted kind make the same one-type putEntry call, so for example kind 9 behaves
     * like kind 0.
     */
    @Override
    public Object invoke(Object event) {
        int kind = this.kind;
        String target = this.name;
        switch (kind) {
            case 0 -> {
                ((DeclarationBuilder) event).putEntry(target, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 pass the default type twice. Kind 1 uses putEntry and kind 2 uses
            // addEntry.
            case 1 -> {
                ((DeclarationBuilder) event).putEntry(target, TypeDescriptors.defaultType, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((DeclarationBuilder) event).addEntry(target, TypeDescriptors.defaultType, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 are identical one-type addEntry calls.
            case 3 -> {
                ((DeclarationBuilder) event).addEntry(target, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((DeclarationBuilder) event).addEntry(target, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            case 5 -> {
                ((DeclarationBuilder) event).putEntry(target, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
            default -> {
                ((DeclarationBuilder) event).putEntry(target, TypeDescriptors.defaultType);
                return Unit.INSTANCE;
            }
        }

    }
}
